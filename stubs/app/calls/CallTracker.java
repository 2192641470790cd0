// Stand-in for Play services base's internal tracker of a connection's running calls, which Play services base does not publish; RemoveListenerCallback only takes one.
package app.calls;

/**
 * Keeps track of the calls running on a connection.
 */
public class CallTracker {
}
