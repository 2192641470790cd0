// Stand-in for the Google Mobile Ads SDK's internal factory component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.support;

/**
 * A factory component of ComponentRegistry; kind tells its variants apart.
 */
public class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }
}
