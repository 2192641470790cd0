// Stand-in alias: Google Mobile Ads' VideoOptions, built from the builder the code fills.
package adoptions;

import com.google.android.gms.ads.VideoOptions;

import video.VideoOptionsBuilder;

/** Stand-in alias: Google Mobile Ads' VideoOptions, built from the builder the code fills. */
public class VideoOptionsData extends VideoOptions {
    public VideoOptionsData(VideoOptionsBuilder builder) {
        super(builder.startMuted, builder.customControlsRequested, builder.clickToExpandRequested);
    }
}
