package app.maps;

/**
 * A loader over one LoaderSource (MixedRoleHandler.createRequest makes a new one per call).
 */
public class ConsentLoader {
    public final LoaderSource source;

    public ConsentLoader(LoaderSource source) {
        this.source = source;
    }
}
