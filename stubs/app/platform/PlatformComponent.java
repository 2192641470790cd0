// Stand-in for the Google Mobile Ads SDK's internal pool component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.platform;

/**
 * A pool component of ComponentRegistry, with its kind and size; the API-level variants extend it.
 */
public class PlatformComponent {
    public final int kind;
    public final int size;

    public PlatformComponent(int kind, int size) {
        this.kind = kind;
        this.size = size;
    }

    public PlatformComponent(int kind) {
        this(kind, 0);
    }
}
