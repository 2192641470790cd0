// Stand-in for the Google Mobile Ads SDK's internal click configuration of an ad (ClickUrlHandler), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Click configuration of an ad: the tracking URLs (l) and whether they are pinged (k).
 */
public class ds {
    public final List l;
    public final boolean k;

    public ds(List l, boolean k) {
        this.l = l;
        this.k = k;
    }
}
