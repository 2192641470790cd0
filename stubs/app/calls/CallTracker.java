package app.calls;

/**
 * Keeps track of the calls running on a connection.
 */
public class CallTracker {
}
