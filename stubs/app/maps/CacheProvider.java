// Stand-in for the UMP consent SDK's internal provider of its cache (MapComponentFactory), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

import common.Cache;

/**
 * Provider of the cache.
 */
public interface CacheProvider extends ValueProvider {
    @Override
    Cache get();
}
