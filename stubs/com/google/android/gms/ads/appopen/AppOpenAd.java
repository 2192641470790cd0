// Stand-in for Google Mobile Ads' AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.me;

import j3.a_2;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd. load reports later, on the main looper, to the
 * AppOpenAdLoadCallback (j3.a_2, the name the code uses): the loaded ad, or a failure while
 * MobileAds.failLoads is set. Nothing in the app shows an app-open ad.
 */
public abstract class AppOpenAd {
    public final String adUnitId;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores context and request and fetches nothing, unlike the SDK, which requests an ad from
     * its servers.
     */
    public static void load(Context context, String adUnitId, AdRequest request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(MobileAds.noFill());
            } else {
                callback.onAdLoaded(new me(adUnitId));
            }
        });
    }
}
