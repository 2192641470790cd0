// Stand-in for the Google Mobile Ads SDK's internal future helpers (its shaded Guava Futures), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

/**
 * Future helpers.
 */
public final class iv0 {
    private iv0() {
    }

    /** A result that is already complete with value. */
    public static FutureResult b1(Object value) {
        return new FutureResult(value);
    }
}
