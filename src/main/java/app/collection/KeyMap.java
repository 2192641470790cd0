package app.collection;

import androidx.collection.ArrayMap;

/**
 * The map ResultCache stores its load chains in.
 */
public class KeyMap extends ArrayMap<Object, Object> {
}
