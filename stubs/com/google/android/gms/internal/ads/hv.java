// Stand-in for the Google Mobile Ads SDK's internal app settings record (SettingsFetchResult, AdSettingsStore), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * App settings: the settings JSON (e) and when it was last updated, in ms (f).
 */
public class hv {
    public String e;
    public long f;

    public hv(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
