package app.maps;

/**
 * Providers of the app-wide consent parts that a component graph is built from.
 */
public class ConsentModule {
    public ValueProvider appProvider;
    public ValueProvider storeProvider;
    public ValueProvider infoProvider;
    public ValueProvider executorProvider;
    public ValueProvider handlerProvider;
}
