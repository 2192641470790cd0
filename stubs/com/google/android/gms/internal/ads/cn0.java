package com.google.android.gms.internal.ads;

/**
 * One of the ad components ComponentRegistry builds once and holds; kind tells its variants apart.
 */
public class cn0 {
    public final int kind;

    public cn0(int kind) {
        this.kind = kind;
    }
}
