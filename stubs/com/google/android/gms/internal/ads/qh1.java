// Stand-in for the Google Mobile Ads SDK's internal base class of its shaded protobuf-lite messages (GeneratedMessageLite), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * Base of a generated message type: each type registers its default instance (s) and answers the
 * numbered operations of w (build info, new instance, builder, default, parser).
 */
public abstract class qh1 {
    /** Registers a type's default instance; nothing here looks one up, so nothing is kept. */
    public static void s(Class type, qh1 defaultInstance) {
    }

    public abstract Object w(int operation, qh1 message);
}
