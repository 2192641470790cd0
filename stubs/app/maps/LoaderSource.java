package app.maps;

/**
 * Source a ConsentLoader reads from.
 */
public interface LoaderSource {
}
