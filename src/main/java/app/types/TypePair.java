package app.types;

import app.coding.TypeOptions;

// Stores a type and its associated options
public final class TypePair {
    public final Class type;
    public final TypeOptions options;


   /**
    * Neither argument is checked for null.
    */
   public TypePair(Class cls, TypeOptions options) {
        this.type = cls;
        this.options = options;
    }
}
