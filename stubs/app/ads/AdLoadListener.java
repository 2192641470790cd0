// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener, under the name the code uses.
package app.ads;

import com.google.android.gms.internal.ads.br;

/** Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener, under the name the code uses. */
public interface AdLoadListener {
    void onNativeAdLoaded(br nativeAd);
}
