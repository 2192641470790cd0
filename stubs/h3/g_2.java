// Stand-in alias: the Google Mobile Ads AdSize constants the code reads as g_2.h and g_2.i
// (banners).
package h3;

import com.google.android.gms.ads.AdSize;

/** Stand-in alias: the Google Mobile Ads AdSize constants the code reads as g_2.h and g_2.i (banners). */
public final class g_2 {
    public static final AdSize h = AdSize.BANNER;
    public static final AdSize i = AdSize.BANNER;

    private g_2() {
    }
}
