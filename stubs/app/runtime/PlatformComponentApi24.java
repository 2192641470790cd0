package app.runtime;

import app.platform.PlatformComponent;

/**
 * The decoder pool of ComponentRegistry on API 24 and up.
 */
public class PlatformComponentApi24 extends PlatformComponent {
    public PlatformComponentApi24() {
        super(24);
    }
}
