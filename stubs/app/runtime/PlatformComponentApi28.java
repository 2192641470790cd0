// Stand-in for the Google Mobile Ads SDK's internal API 28 variant of its registry's decoder pool (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.runtime;

import app.platform.PlatformComponent;

/**
 * The decoder pool of ComponentRegistry on API 28 and up.
 */
public class PlatformComponentApi28 extends PlatformComponent {
    public PlatformComponentApi28() {
        super(28);
    }
}
