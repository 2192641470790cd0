// Stand-in for the UMP consent SDK's internal request provider interface (MixedRoleHandler.createRequest), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Creates a new request object on each call (MixedRoleHandler.createRequest).
 */
public interface Provider {
    Object createRequest();
}
