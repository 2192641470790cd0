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
