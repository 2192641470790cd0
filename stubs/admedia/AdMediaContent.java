// Stand-in for Google Mobile Ads' MediaContent (a native ad's main image or video), with the member
// names one caller uses: videoController, contentDelegate.
package admedia;

import com.google.android.gms.internal.ads.kk;

import video.AdVideoController;

/**
 * Stand-in for Google Mobile Ads' MediaContent (a native ad's main image or video), with the
 * member names one caller uses: videoController, contentDelegate.
 */
public class AdMediaContent {
    public final AdVideoController videoController = new AdVideoController();
    public final kk contentDelegate = new kk();
}
