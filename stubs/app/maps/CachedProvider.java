// Stand-in for the UMP consent SDK's internal caching provider (its shaded Dagger DoubleCheck) of the consent component graph, which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Asks the wrapped provider once and returns that same value on every later call.
 */
public class CachedProvider implements ValueProvider {
    public final ValueProvider source;
    private boolean cached;
    private Object value;

    public CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider of(ValueProvider source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!cached) {
            // Unlike Dagger's DoubleCheck, source is kept after the first get and never released.
            value = source.get();
            cached = true;
        }
        return value;
    }
}
