package common;

import java.util.HashMap;
import java.util.Map;

/**
 * A keyed in-memory cache.
 */
public class Cache {
    public final Map<Object, Object> entries = new HashMap<>();
}
