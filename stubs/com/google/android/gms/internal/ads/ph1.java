// Stand-in for the Google Mobile Ads SDK's internal default parser of its shaded protobuf-lite messages, which the SDK does not publish; only the constructor ll1 calls.
package com.google.android.gms.internal.ads;

/**
 * The parser a message type creates on first request.
 */
public class ph1 implements yi1 {
}
