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
