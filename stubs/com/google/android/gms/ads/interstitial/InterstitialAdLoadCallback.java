// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: onAdLoaded receives the
// InterstitialAd, onAdFailedToLoad the LoadAdError.
package com.google.android.gms.ads.interstitial;

import adload.LoadCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: onAdLoaded receives the
 * InterstitialAd, onAdFailedToLoad the LoadAdError.
 */
public abstract class InterstitialAdLoadCallback extends LoadCallback {
}
