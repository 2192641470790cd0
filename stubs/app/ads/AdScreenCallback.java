// Stand-in for Google Mobile Ads' AdListener, under the name and member names the code uses:
// onAdShowed = onAdLoaded, onAdFailedToShow = onAdFailedToLoad, onAdDismissed = onAdOpened.
package app.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' AdListener, under the name and member names the code uses:
 * onAdShowed = onAdLoaded, onAdFailedToShow = onAdFailedToLoad, onAdDismissed = onAdOpened.
 */
public abstract class AdScreenCallback {
    public void onAdClicked() {
    }

    public void onAdFailedToShow(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }
}
