// Stand-in for the Google Mobile Ads SDK's internal enum verifier of its shaded protobuf-lite messages, which the SDK does not publish; only the member ll1 reads.
package com.google.android.gms.internal.ads;

/**
 * The enum-value check of one message field (a).
 */
public final class il1 {
    public static final Object a = new Object();

    private il1() {
    }
}
