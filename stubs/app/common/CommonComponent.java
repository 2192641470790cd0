// Stand-in for the Google Mobile Ads SDK's internal component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.common;

/**
 * A component of ComponentRegistry; kind tells its variants apart.
 */
public class CommonComponent {
    public final int kind;

    public CommonComponent(int kind) {
        this.kind = kind;
    }
}
