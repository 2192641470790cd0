// Stand-in for the Google Mobile Ads SDK's internal URI record that oo0 makes, which the SDK does not publish; only the constructor oo0 calls.
package com.google.android.gms.internal.ads;

/**
 * A URI string with its kind (oo0 makes kind 1).
 */
public class mo0 {
    public final String uri;
    public final int kind;

    public mo0(String uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }
}
