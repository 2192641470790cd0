// Stand-in for the UMP consent SDK's internal provider interface (its shaded Dagger Provider) of the consent component graph, which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Supplies one value on request (the consent component graph wires these together).
 */
public interface ValueProvider {
    Object get();
}
