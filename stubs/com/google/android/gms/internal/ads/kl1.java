// Stand-in for the Google Mobile Ads SDK's internal nested protobuf-lite message type that ll1 holds, which the SDK does not publish; ll1 only declares fields of it.
package com.google.android.gms.internal.ads;

/**
 * A nested message held by ll1.
 */
public class kl1 {
}
