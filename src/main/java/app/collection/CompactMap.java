package app.collection;

import androidx.collection.SimpleArrayMap;

/**
 * Small key-value map (MotionSpec's timings and property values); equality, hash code and text
 * come from SimpleArrayMap and compare entries by value.
 */
public class CompactMap extends SimpleArrayMap<Object, Object> {
}
