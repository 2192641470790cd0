// Stand-in for the Google Mobile Ads SDK's internal options component of its registry (ComponentRegistry), which the SDK does not publish; only the members the app's copied library code calls.
package app.runtime;

/**
 * Options ComponentRegistry starts disabled with scale 1.
 */
public class RequestOptions {
    public boolean enabled;
    public float scale;
}
