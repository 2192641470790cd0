/*
 * Passes its three classes to MultiClassKey, whose equals and hashCode compare all three.
 */
package app.keys;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Key of up to three classes (Glide's MultiClassKey), used by ResultCache.
 */
public class TypeKey extends MultiClassKey {
    public TypeKey(Class first, Class second, Class third) {
        super(first, second, third);
    }
}
