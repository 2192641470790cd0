// Stand-in alias: Google Mobile Ads' VideoOptions, built from the builder the code fills.
package parcels;

import com.google.android.gms.ads.VideoOptions;

import options.VideoSettingsBuilder;

/** Stand-in alias: Google Mobile Ads' VideoOptions, built from the builder the code fills. */
public class VideoSettingsParcel extends VideoOptions {
    public VideoSettingsParcel(VideoSettingsBuilder builder) {
        super(builder.startMuted, builder.customControls, builder.clickToExpand);
    }
}
