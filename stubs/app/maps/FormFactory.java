// Stand-in for the UMP consent SDK's internal consent form provider of its component graph (MixedRoleHandler kind 9), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Provider of consent forms in the consent component graph, built from the app, cached, store, info,
 * bundle (delegate) and executor providers. The SDK's consent forms are not rebuilt here (the app's
 * consent flow runs on stubs/com/google/android/ump), so get() has nothing to provide and throws.
 */
public class FormFactory implements ValueProvider {
    public FormFactory(ValueProvider appProvider, ValueProvider cachedProvider, ValueProvider storeProvider, ValueProvider infoProvider, ValueProvider bundleProvider, ValueProvider executorProvider) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("The UMP SDK's consent forms are not rebuilt here");
    }
}
