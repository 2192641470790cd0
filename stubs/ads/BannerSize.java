// Stand-in alias: the Google Mobile Ads AdSize the code reads as BannerSize.DEFAULT (a banner).
package ads;

import com.google.android.gms.ads.AdSize;

/** Stand-in alias: the Google Mobile Ads AdSize the code reads as BannerSize.DEFAULT (a banner). */
public final class BannerSize {
    public static final AdSize DEFAULT = AdSize.BANNER;

    private BannerSize() {
    }
}
