// Stand-in for the UMP consent SDK's internal app record of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package appinfo;

/**
 * The app details a consent request reports; kind tells its variants apart.
 */
public class AppInfo {
    public final int kind;
    public String packageName;
    public String displayName;
    public String version;

    public AppInfo(int kind) {
        this.kind = kind;
    }
}
