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
