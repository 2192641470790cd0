package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * A service connection and the listeners registered on it, by key.
 */
public class ApiConnection {
    public final Map listeners = new HashMap<>();
}
