// Stand-in for the UMP consent SDK's internal provider of its request-creating handler (MapComponentFactory), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

import app.ads.util.MixedRoleHandler;

/**
 * Provider of the request-creating handler.
 */
public interface OptionsProvider extends ValueProvider {
    @Override
    MixedRoleHandler get();
}
