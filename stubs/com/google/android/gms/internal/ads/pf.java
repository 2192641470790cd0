package com.google.android.gms.internal.ads;

/**
 * A cache component of ComponentRegistry, with its kind and initial size.
 */
public class pf {
    public final int kind;
    public final int size;

    public pf(int kind, int size) {
        this.kind = kind;
        this.size = size;
    }
}
