// Stand-in: the loaded Google Mobile Ads InterstitialAd, under the name the code casts it to
// (setContentCallback = setFullScreenContentCallback).
package app.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.ScreenContentCallback;

/**
 * Stand-in: the loaded Google Mobile Ads InterstitialAd, under the name the code casts it to
 * (setContentCallback = setFullScreenContentCallback).
 */
public final class InterstitialHandle extends InterstitialAd {
    public InterstitialHandle(String adUnitId) {
        super(adUnitId);
    }

    public void setContentCallback(ScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
