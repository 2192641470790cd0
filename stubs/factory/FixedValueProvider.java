package factory;

import app.maps.ValueProvider;

/**
 * A provider that always answers with the one value it was made with.
 */
public class FixedValueProvider implements ValueProvider {
    public final Object value;

    public FixedValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
