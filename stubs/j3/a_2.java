// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback, under the name the code uses:
// onAdLoaded receives the AppOpenAd, onAdFailedToLoad the LoadAdError.
package j3;

import adload.LoadCallback;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback, under the name the code uses:
 * onAdLoaded receives the AppOpenAd, onAdFailedToLoad the LoadAdError.
 */
public abstract class a_2 extends LoadCallback {
}
