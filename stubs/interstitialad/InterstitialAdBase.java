// Stand-in alias: Google Mobile Ads' InterstitialAd under the name the code loads through.
package interstitialad;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Stand-in alias: Google Mobile Ads' InterstitialAd under the name the code loads through. */
public abstract class InterstitialAdBase extends InterstitialAd {
    private InterstitialAdBase() {
        super(null);
    }
}
