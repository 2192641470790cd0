package app.maps;

/**
 * A provider whose source is set after construction (once); it breaks a construction cycle.
 */
public class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
