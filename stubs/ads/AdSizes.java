// Stand-in alias: Google Mobile Ads' AdSize.BANNER under the name the code uses.
package ads;

import com.google.android.gms.ads.AdSize;

/** Stand-in alias: Google Mobile Ads' AdSize.BANNER under the name the code uses. */
public final class AdSizes {
    public static final AdSize BANNER = AdSize.BANNER;

    private AdSizes() {
    }
}
