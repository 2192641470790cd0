// Stand-in for the UMP consent SDK's internal SDK-version record of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package adsinternal;

/**
 * The SDK version a consent request reports; kind tells its variants apart.
 */
public class SdkInfo {
    public final int kind;
    public String version;

    public SdkInfo(int kind) {
        this.kind = kind;
    }
}
