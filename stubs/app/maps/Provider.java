package app.maps;

/**
 * Creates a new request object on each call (MixedRoleHandler.createRequest).
 */
public interface Provider {
    Object createRequest();
}
