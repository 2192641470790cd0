/*
 * Receives the result of an app-open ad load and writes it into the shared AppOpenAdManager:
 * isLoading goes back to false on success and on failure, and on success the loaded object becomes
 * appOpenAd with loadTime stamped.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.internal.ads.me;

import adload.LoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public final class AppOpenAdLoadCallback extends j3.a_2 {
    public final AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppOpenAdManager adManager = this.adManager;
        // Cleared on failure as well, so isLoading does not stay true after a failed attempt;
        // appOpenAd is left unchanged.
        adManager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + (String) error.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        me appOpenAd = (me) obj;
        AppOpenAdManager adManager = this.adManager;
        me oldAd = adManager.appOpenAd;
        adManager.appOpenAd = appOpenAd;
        adManager.isLoading = false;
        adManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
