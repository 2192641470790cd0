// Stand-in for Google Mobile Ads' InterstitialAd (a full-screen ad).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import adcallback.ScreenContentCallback;
import app.interstitial.InterstitialHandle;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (a full-screen ad). load reports later, on the
 * main looper: the loaded ad, or a failure while MobileAds.failLoads is set. show reports to the
 * content callback set by then: shown, then (in a later message) dismissed; an ad shows once, a
 * second show reports that it failed to show.
 */
public class InterstitialAd {
    public final String adUnitId;
    private ScreenContentCallback contentCallback;
    private boolean shown;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(MobileAds.noFill());
            } else {
                callback.onAdLoaded(new InterstitialHandle(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(ScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * Ignores activity and displays nothing, unlike the SDK, which opens a full-screen ad;
     * dismissal comes in the next main-looper message instead of waiting for the user to close the
     * ad.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            ScreenContentCallback callback = contentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShow();
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShown();
            }
            main.post(() -> {
                if (contentCallback != null) {
                    contentCallback.onAdDismissed();
                }
            });
        });
    }
}
