/*
 * Holds the app-open ad state that AppOpenAdLoadCallback writes: the current ad, whether a load is
 * in flight, and the epoch-millisecond time it loaded.
 */
package app.handlers;

import com.google.android.gms.internal.ads.me;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMyApplication;

public final class AppOpenAdManager {
    public final ClassScreenMyApplication application;
    public me appOpenAd = null;
    public boolean isLoading = false;
    public long loadTime = 0;

    public AppOpenAdManager(ClassScreenMyApplication application) {
        this.application = application;
    }
}
