// Stand-in for the UMP consent SDK's internal consent request parameters (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package consent;

import core.DebugSettings;

/**
 * What the caller sets on a consent request: debug settings, app id and the under-age tag.
 */
public class RequestParameters {
    public DebugSettings debugSettings;
    public String appId;
    public Boolean tagForUnderAge;
}
