// Stand-in for the UMP consent SDK's internal module of app-wide providers that its component graph is built from (MixedRoleHandler kind 9), which the SDK does not publish; only the members the app's copied library code calls.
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
