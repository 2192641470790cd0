// Stand-in for the Google Mobile Ads SDK's internal parser type of its shaded protobuf-lite messages, which the SDK does not publish; ll1 only holds one.
package com.google.android.gms.internal.ads;

/**
 * Parser of a message type.
 */
public interface yi1 {
}
