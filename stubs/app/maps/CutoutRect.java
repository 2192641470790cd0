// Stand-in for the UMP consent SDK's internal display-cutout record of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * One display cutout's bounds in pixels.
 */
public class CutoutRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
