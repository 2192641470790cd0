package app.maps;

import common.Cache;

/**
 * Provider of the cache.
 */
public interface CacheProvider extends ValueProvider {
    @Override
    Cache get();
}
