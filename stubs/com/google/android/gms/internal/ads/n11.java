// Stand-in for the Google Mobile Ads SDK's internal owner of a bound-service connection (l11), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * Owner of a bound-service connection (a).
 */
public class n11 {
    public final o11 a;

    public n11(o11 a) {
        this.a = a;
    }
}
