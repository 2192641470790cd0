// Stand-in for the UMP consent SDK's internal screen record of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package screen;

import java.util.List;

/**
 * The screen details a consent request reports; kind tells its variants apart.
 */
public class ScreenInfo {
    public final int kind;
    public int widthDp;
    public int heightDp;
    public double density;
    public List cutouts;

    public ScreenInfo(int kind) {
        this.kind = kind;
    }
}
