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
