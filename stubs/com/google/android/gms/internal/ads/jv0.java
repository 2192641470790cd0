// Stand-in for the Google Mobile Ads SDK's internal precondition helpers, which the SDK does not publish; only the member o00 calls.
package com.google.android.gms.internal.ads;

public final class jv0 {
    private jv0() {
    }

    /** Returns value; a null value throws NullPointerException. */
    public static Object E(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
