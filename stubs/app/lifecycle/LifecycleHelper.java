// Stand-in for the Google Mobile Ads SDK's internal lifecycle component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.lifecycle;

/**
 * The lifecycle component of ComponentRegistry; kind tells its variants apart.
 */
public class LifecycleHelper {
    public final int kind;

    public LifecycleHelper(int kind) {
        this.kind = kind;
    }
}
