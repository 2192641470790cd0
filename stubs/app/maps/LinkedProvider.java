// Stand-in for the UMP consent SDK's internal provider handed to a factory of its component graph (MapComponentFactory), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * A provider handed to a factory constructor; it answers from the provider it is linked to.
 */
public class LinkedProvider implements ValueProvider {
    public ValueProvider linked;

    @Override
    public Object get() {
        return linked.get();
    }
}
