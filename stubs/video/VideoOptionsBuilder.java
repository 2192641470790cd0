// Stand-in alias: Google Mobile Ads' VideoOptions.Builder with the field names one screen sets.
package video;

/** Stand-in alias: Google Mobile Ads' VideoOptions.Builder with the field names one screen sets. */
public class VideoOptionsBuilder {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
