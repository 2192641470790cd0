// Stand-in for the UMP consent SDK's internal consent loader (MixedRoleHandler.createRequest), which the SDK does not publish; only the members the app's copied library code calls.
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
