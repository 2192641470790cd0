// Stand-in for the UMP consent SDK's internal debug flags of a consent request (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * Debug flags a consent request can carry.
 */
public enum DebugFlag {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
