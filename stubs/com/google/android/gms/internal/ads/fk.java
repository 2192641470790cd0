// Stand-in for the Google Mobile Ads SDK's native-ad options (NativeAdOptions), built as the code
// builds them.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's native-ad options (NativeAdOptions), built as the code
 * builds them. The stand-in keeps only the video options; no ad it serves has video.
 */
public final class fk {
    public final VideoOptions videoOptions;

    /**
     * Drops all arguments but videoOptions; the SDK keeps each option.
     */
    public fk(int p0, boolean p1, int p2, boolean p3, int p4, VideoOptions videoOptions,
            boolean p6, int p7, int p8, boolean p9, int p10) {
        this.videoOptions = videoOptions;
    }
}
