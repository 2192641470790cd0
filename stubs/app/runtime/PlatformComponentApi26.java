// Stand-in for the Google Mobile Ads SDK's internal API 26 variant of its registry's decoder pool (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.runtime;

import app.platform.PlatformComponent;

/**
 * The decoder pool of ComponentRegistry on API 26 and up.
 */
public class PlatformComponentApi26 extends PlatformComponent {
    public PlatformComponentApi26() {
        super(26);
    }
}
