// Stand-in for the Google Mobile Ads SDK's internal exception for ad data that cannot be added to an ad URL (wb.d), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * Ad data that cannot be merged into an ad URL: wb.d declares it and LoadTask catches it; the
 * stand-in wb.d never throws it.
 */
public class xb extends Exception {
}
