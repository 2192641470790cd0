// Stand-in for the Google Mobile Ads SDK's internal asynchronous function (its shaded Guava AsyncFunction), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

/**
 * An asynchronous step: turns an input into a FutureResult.
 */
public interface l61 {
    FutureResult j(Object input) throws Exception;
}
