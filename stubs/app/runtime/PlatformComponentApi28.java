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
