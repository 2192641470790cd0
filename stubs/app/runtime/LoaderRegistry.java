package app.runtime;

/**
 * The loader component of ComponentRegistry.
 */
public class LoaderRegistry {
}
