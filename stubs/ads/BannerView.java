// Stand-in alias: Google Mobile Ads' AdView with the name the code uses for loadAd (loadRequest).
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** Stand-in alias: Google Mobile Ads' AdView with the name the code uses for loadAd (loadRequest). */
public class BannerView extends AdView {
    public BannerView(Context context) {
        super(context);
    }

    public void loadRequest(com.google.android.gms.ads.AdRequest request) {
        loadAd(request);
    }
}
