// Stand-in for Google Mobile Ads' AdLoadCallback, under the name the code uses: what a full-screen
// ad load reports, later and on the main looper.
package adload;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback, under the name the code uses: what a full-screen
 * ad load reports, later and on the main looper.
 */
public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
