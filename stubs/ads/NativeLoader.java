// Stand-in alias: Google Mobile Ads' AdLoader with the names the code uses for loadAd (loadRequest, load).
package ads;

import com.google.android.gms.ads.AdLoader;

/** Stand-in alias: Google Mobile Ads' AdLoader with the names the code uses for loadAd (loadRequest, load). */
public class NativeLoader extends AdLoader {
    NativeLoader(NativeLoaderBuilder builder) {
        super(builder);
    }

    public void loadRequest(com.google.android.gms.ads.AdRequest request) {
        load(request);
    }
}
