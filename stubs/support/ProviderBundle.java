package support;

import app.maps.ValueProvider;

/**
 * A provider answering with the values of the six providers it bundles; kind tells its variants
 * apart.
 */
public class ProviderBundle implements ValueProvider {
    public final ValueProvider[] providers;
    public final int kind;

    public ProviderBundle(ValueProvider app, ValueProvider handler, ValueProvider cached, ValueProvider executor, ValueProvider instance, ValueProvider loader, int kind) {
        this.providers = new ValueProvider[] {app, handler, cached, executor, instance, loader};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < providers.length; i++) {
            values[i] = providers[i].get();
        }
        return values;
    }
}
