// Stand-in for the Google Mobile Ads SDK's internal API 30 variant of its registry's decoder pool (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.runtime;

import app.platform.PlatformComponent;

/**
 * The decoder pool of ComponentRegistry on API 30 and up.
 */
public class PlatformComponentApi30 extends PlatformComponent {
    public PlatformComponentApi30() {
        super(30);
    }
}
