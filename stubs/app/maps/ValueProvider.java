package app.maps;

/**
 * Supplies one value on request (the consent component graph wires these together).
 */
public interface ValueProvider {
    Object get();
}
