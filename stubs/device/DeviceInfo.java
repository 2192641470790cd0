// Stand-in for the UMP consent SDK's internal device record of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package device;

/**
 * The device details a consent request reports.
 */
public class DeviceInfo {
    public int platform;
    public int apiLevel;
    public String model;
}
