/*
 * Pairs a Class with a Converter; both final fields are set once in the constructor.
 */
package app.types;

import app.coding.Converter;

public final class TypeBinding {

    public final Class type;
    public final Converter converter;


    public TypeBinding(Class cls, Converter converter) {
        this.type = cls;
        this.converter = converter;
    }
}
