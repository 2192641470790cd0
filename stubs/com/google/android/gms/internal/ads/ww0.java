// Stand-in for the Google Mobile Ads SDK's internal result builder of a settings fetch (SettingsFetchResult), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

/**
 * Builds the result of a settings fetch: f records success, n returns the built value.
 */
public class ww0 {
    public boolean successful;

    public void f(boolean successful) {
        this.successful = successful;
    }

    public Object n() {
        return successful;
    }
}
