package app.mapsource;

import java.util.Map;

/**
 * Exposes the source's contents as a raw, untyped Map.
 */
public interface KeyValueSource {

    /**
     * Returns the values of this source as a map.
     */
    Map getValues();

}
