// Stand-in alias: Google Mobile Ads' VideoOptions.Builder with the field names one screen sets.
package options;

/** Stand-in alias: Google Mobile Ads' VideoOptions.Builder with the field names one screen sets. */
public class VideoSettingsBuilder {
    public boolean startMuted = true;
    public boolean customControls;
    public boolean clickToExpand;
}
