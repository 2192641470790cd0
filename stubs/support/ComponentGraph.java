// Stand-in for the UMP consent SDK's internal consent component graph (MixedRoleHandler kind 9), which the SDK does not publish; only the members the app's copied library code calls.
package support;

/**
 * The consent component graph MixedRoleHandler.buildComponent wires: its parent module and the
 * providers made from it. kind tells its variants apart.
 */
public class ComponentGraph {
    public final int kind;
    public Object self;
    public Object parent;
    public Object cachedProvider;
    public Object instanceFactory;
    public Object delegateProvider;
    public Object formFactory;
    public Object loaderFactory;

    public ComponentGraph(int kind) {
        this.kind = kind;
    }
}
