// Stand-in for the UMP consent SDK's internal provider state that MixedRoleHandler.createRequest checks, which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * State a provider checks before it creates a request; CURRENT is the one value.
 */
public enum ProviderState {
    CURRENT
}
