package app.maps;

/**
 * Reads the stored consent information that goes into a consent request.
 */
public interface ConsentInfoSource {
    Object read();
}
