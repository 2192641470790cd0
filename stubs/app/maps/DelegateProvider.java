// Stand-in for the UMP consent SDK's internal delegate provider (its shaded Dagger DelegateFactory) of the consent component graph, which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * A provider whose source is set after construction (once); it breaks a construction cycle.
 */
public class DelegateProvider implements ValueProvider {
    /**
     * Unlike Dagger's DelegateFactory, nothing stops setting it twice.
     */
    public ValueProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
