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
