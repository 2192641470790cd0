/*
 * Handles the result of loading an interstitial for the splash screen. A loaded ad is shown at
 * once with a FullScreenAdCallback carrying the same mode. A failed load tells the splash activity
 * which of its two ad requests failed. Mode 0 is the first request, and every other mode value is
 * treated as the second.
 */
package app.handlers;

import android.util.Log;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.interstitial.InterstitialHandle;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final ClassScreenSplashActivity activity;
    public InterstitialAdCallback(ClassScreenSplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }



    public final void showInterstitial(InterstitialHandle interstitialAd) {
        switch (mode) {
            case 0:
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(activity);
                // The two branches differ only in the mode handed to FullScreenAdCallback.
                interstitialAd.setContentCallback(new FullScreenAdCallback(this, 0));
                break;
            default:
                Log.i("interstitialAd==>", "onAdLoaded");
                interstitialAd.show(activity);
                interstitialAd.setContentCallback(new FullScreenAdCallback(this, 1));
                break;
        }
    }
    @Override
    public final void onAdLoaded(Object param) {
        // Both modes take the same path. param is cast to InterstitialHandle, so any other loaded
        // type throws ClassCastException.
        switch (mode) {
            case 0:
                showInterstitial((InterstitialHandle) param);
                break;
            default:
                showInterstitial((InterstitialHandle) param);
                break;
        }
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.i("interstitialAd==>",  (String) loadAdError.message);
                // A mode 0 failure calls onFirstAdFailed, and any other mode calls
                // onSecondAdFailed, so the splash reacts separately to each request.
                activity.onFirstAdFailed();
                break;
            default:
                Log.i("interstitialAd==>",  (String) loadAdError.message);
                activity.onSecondAdFailed();


                break;
        }

    }
}
