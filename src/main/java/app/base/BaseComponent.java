/*
 * Holds one final reference, set once through the subclass constructor and never changed.
 */
package app.base;

/**
 * Base of BaseMapFragment: keeps the one reference its constructor is given (null there).
 */
public abstract class BaseComponent {
    public final Object owner;

    protected BaseComponent(Object owner) {
        this.owner = owner;
    }
}
