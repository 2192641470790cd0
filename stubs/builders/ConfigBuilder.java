// Stand-in for a configuration builder of the library code merged into MixedRoleHandler (createDefault, which nothing calls; the library was not identified), which that library does not publish; MixedRoleHandler only constructs it.
package builders;

/**
 * A configuration builder; kind tells its variants apart (MixedRoleHandler.createDefault pairs two).
 */
public class ConfigBuilder {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public ConfigBuilder() {
        this(0);
    }
}
