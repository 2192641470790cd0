// Stand-in for the UMP consent SDK's internal form loader provider of its component graph (MixedRoleHandler kind 9), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Provider of form loaders in the consent component graph, built from the cached provider and the
 * form factory. The SDK's form loaders are not rebuilt here, so get() has nothing to provide and
 * throws.
 */
public class LoaderFactory implements ValueProvider {
    public LoaderFactory(ValueProvider cachedProvider, ValueProvider formFactory) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("The UMP SDK's form loaders are not rebuilt here");
    }
}
