// Stand-in for the Google Mobile Ads SDK's internal display component of its registry (ComponentRegistry), which the SDK does not publish; ComponentRegistry only constructs it.
package app.display;

/**
 * The display component of ComponentRegistry.
 */
public class DisplayHelper {
}
