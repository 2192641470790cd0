// Stand-in for the Google Mobile Ads SDK's internal message builder of its shaded protobuf-lite messages, which the SDK does not publish; only the constructor ll1 calls.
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
