// Stand-in for the UMP consent SDK's internal instance provider (its shaded Dagger InstanceFactory) of the consent component graph, which the SDK does not publish; only the members the app's copied library code calls.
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
