// Stand-in for the UMP consent SDK's internal consent request record (MixedRoleHandler.buildConsentParams; not a view binding), which the SDK does not publish; only the members the app's copied library code calls.
package binding;

import java.util.List;

import adsinternal.SdkInfo;
import appinfo.AppInfo;
import device.DeviceInfo;
import screen.ScreenInfo;

/**
 * The data of one consent request (MixedRoleHandler.buildConsentParams fills it); kind tells its
 * variants apart.
 */
public class CurrentFragmentBinding {
    public final int kind;
    public String appId;
    public List debugFlags;
    public Object storedInfo;
    public Boolean tagForUnderAge;
    public String languageCode;
    public DeviceInfo deviceInfo;
    public ScreenInfo screenInfo;
    public AppInfo appInfo;
    public SdkInfo sdkInfo;

    public CurrentFragmentBinding(int kind) {
        this.kind = kind;
    }
}
