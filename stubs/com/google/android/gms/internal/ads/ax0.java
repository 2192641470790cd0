// Stand-in for the Google Mobile Ads SDK's internal callback that receives a settings fetch's result (SettingsFetchResult), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * Receives the built result of a settings fetch.
 */
public interface ax0 {
    void b(Object result);
}
