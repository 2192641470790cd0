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
