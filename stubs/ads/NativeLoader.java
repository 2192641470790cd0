// Stand-in alias: Google Mobile Ads' AdLoader with the name the code uses for loadAd (loadRequest).
package ads;

import com.google.android.gms.ads.AdLoader;

/** Stand-in alias: Google Mobile Ads' AdLoader with the name the code uses for loadAd (loadRequest). */
public class NativeLoader extends AdLoader {
    NativeLoader(NativeLoaderBuilder builder) {
        super(builder);
    }

    public void loadRequest(com.google.android.gms.ads.AdRequest request) {
        load(request);
    }
}
