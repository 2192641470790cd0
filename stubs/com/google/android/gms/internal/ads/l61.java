package com.google.android.gms.internal.ads;

import futures.FutureResult;

/**
 * An asynchronous step: turns an input into a FutureResult.
 */
public interface l61 {
    FutureResult j(Object input) throws Exception;
}
