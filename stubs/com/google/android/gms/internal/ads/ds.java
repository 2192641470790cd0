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
