package app.maps;

import app.ads.util.MixedRoleHandler;

/**
 * Provider of the request-creating handler.
 */
public interface OptionsProvider extends ValueProvider {
    @Override
    MixedRoleHandler get();
}
