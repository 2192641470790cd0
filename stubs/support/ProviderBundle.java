// Stand-in for the UMP consent SDK's internal provider bundle of its component graph (MixedRoleHandler kind 9), which the SDK does not publish; only the members the app's copied library code calls.
package support;

import app.maps.ValueProvider;

/**
 * The provider MixedRoleHandler.buildComponent builds from six providers (kind 2) and sets as the
 * graph's delegate. What the SDK builds from them is not rebuilt here, so get() has nothing to
 * provide and throws.
 */
public class ProviderBundle implements ValueProvider {
    public ProviderBundle(ValueProvider app, ValueProvider handler, ValueProvider cached, ValueProvider executor, ValueProvider instance, ValueProvider loader, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("The UMP SDK's consent components are not rebuilt here");
    }
}
