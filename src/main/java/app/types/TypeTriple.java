/*
 * Ties two Class objects to a TypeHandler; all three final fields are assigned once in the
 * constructor.
 */
package app.types;

import app.coding.TypeHandler;

public final class TypeTriple {
    public final Class first;
    public final Class second;
    public final TypeHandler handler;

    public TypeTriple(Class cls, Class cls2, TypeHandler handler) {
        this.first = cls;
        this.second = cls2;
        this.handler = handler;
    }
}
