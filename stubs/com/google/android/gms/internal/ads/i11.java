// Stand-in for the Google Mobile Ads SDK's internal task base of its bound-service connection manager (l11), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * A task run against a bound-service connection (l11 is one).
 */
public abstract class i11 {
    public abstract void a();
}
