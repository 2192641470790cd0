// Stand-in for the Google Mobile Ads SDK's internal loader component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.runtime;

/**
 * The loader component of ComponentRegistry.
 */
public class LoaderRegistry {
}
