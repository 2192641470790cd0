// Stand-in for Play services base's internal service connection with its registered listeners (RemoveListenerCallback), which Play services base does not publish; only the members the app's copied library code calls.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * A service connection and the listeners registered on it, by key.
 */
public class ApiConnection {
    public final Map listeners = new HashMap<>();
}
