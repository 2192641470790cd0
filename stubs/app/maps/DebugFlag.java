package app.maps;

/**
 * Debug flags a consent request can carry.
 */
public enum DebugFlag {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
