// Stand-in alias: Google Mobile Ads' AdLoader under the name the code uses (load = loadAd).
package adload;

import com.google.android.gms.ads.AdLoader;

/** Stand-in alias: Google Mobile Ads' AdLoader under the name the code uses (load = loadAd). */
public class NativeLoader extends AdLoader {
    NativeLoader(NativeLoaderBuilder builder) {
        super(builder);
    }
}
