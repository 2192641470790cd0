package app.maps;

/**
 * Provider of consent forms, built from the app, cached, store, info, bundle (delegate) and
 * executor providers.
 */
public class FormFactory implements ValueProvider {
    public final ValueProvider appProvider;
    public final ValueProvider cachedProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider infoProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider executorProvider;

    public FormFactory(ValueProvider appProvider, ValueProvider cachedProvider, ValueProvider storeProvider, ValueProvider infoProvider, ValueProvider bundleProvider, ValueProvider executorProvider) {
        this.appProvider = appProvider;
        this.cachedProvider = cachedProvider;
        this.storeProvider = storeProvider;
        this.infoProvider = infoProvider;
        this.bundleProvider = bundleProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return new Object[] {appProvider.get(), cachedProvider.get(), storeProvider.get(), infoProvider.get(), bundleProvider.get(), executorProvider.get()};
    }
}
