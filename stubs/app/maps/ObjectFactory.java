// Stand-in for the UMP consent SDK's internal factory interface (its shaded Dagger Factory; MapComponentFactory), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Creates a new object on each call.
 */
public interface ObjectFactory {
    Object create();
}
