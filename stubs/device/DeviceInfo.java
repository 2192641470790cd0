package device;

/**
 * The device details a consent request reports.
 */
public class DeviceInfo {
    public int platform;
    public int apiLevel;
    public String model;
}
