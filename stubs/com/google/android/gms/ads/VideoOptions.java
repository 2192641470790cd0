// Stand-in for Google Mobile Ads' VideoOptions (how a native ad's video plays).
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions (how a native ad's video plays). */
public class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    protected VideoOptions(boolean startMuted, boolean customControlsRequested,
            boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }
}
