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
