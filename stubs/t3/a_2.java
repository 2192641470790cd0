// Stand-in alias: Google Mobile Ads' InterstitialAd.load under the name the code calls (a).
package t3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Stand-in alias: Google Mobile Ads' InterstitialAd.load under the name the code calls (a). */
public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
