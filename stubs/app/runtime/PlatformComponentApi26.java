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
