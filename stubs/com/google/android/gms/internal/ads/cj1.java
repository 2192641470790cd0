// Stand-in for the Google Mobile Ads SDK's internal message schema (raw message info) of its shaded protobuf-lite messages, which the SDK does not publish; only the constructor ll1 calls.
package com.google.android.gms.internal.ads;

/**
 * The schema of a message type: its default instance, the encoded field info and the field
 * objects it names.
 */
public class cj1 {
    public final qh1 defaultInstance;
    public final String info;
    public final Object[] objects;

    public cj1(qh1 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
