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
