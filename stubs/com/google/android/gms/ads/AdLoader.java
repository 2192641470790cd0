// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (native ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.fk;

import app.ads.AdLoadListener;
import app.ads.AdScreenCallback;

/**
 * Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (native ads). A load reports
 * later, on the main looper: the native-ad listener gets a NativeAd whose headline is the ad unit
 * id and whose other assets are absent, or, while MobileAds.failLoads is set, the ad listener
 * gets the failure.
 */
public class AdLoader {
    private final String adUnitId;
    private final AdLoadListener nativeListener;
    private final AdScreenCallback adListener;

    protected AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /** loadAd(AdRequest), under the name one of the code's loaders calls. */
    public void load(AdRequest request) {
        // Ignores the request; the real AdLoader sends it to the ad service and reports once the
        // service answers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                if (adListener != null) {
                    adListener.onAdFailedToShow(MobileAds.noFill());
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new br(adUnitId));
            }
        });
    }

    public static class Builder {
        protected final Context context;
        protected final String adUnitId;
        protected AdLoadListener nativeListener;
        protected AdScreenCallback adListener;
        /** The native-ad options; they only shape video ads, which the stand-in never serves. */
        protected fk options;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder setAdListener(AdScreenCallback adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
