package app.maps;

/**
 * State a provider checks before it creates a request; CURRENT is the one value.
 */
public enum ProviderState {
    CURRENT
}
