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
