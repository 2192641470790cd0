package app.runtime;

/**
 * Options ComponentRegistry starts disabled with scale 1.
 */
public class RequestOptions {
    public boolean enabled;
    public float scale;
}
