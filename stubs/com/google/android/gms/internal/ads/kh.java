package com.google.android.gms.internal.ads;

/**
 * A builder; kind tells the message types it builds apart, and the object is what it starts from.
 */
public class kh {
    public final int kind;
    public final Object start;

    public kh(int kind, Object start) {
        this.kind = kind;
        this.start = start;
    }
}
