// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the name the code uses;
// the status is the SDK's InitializationStatus (the adapters' status map).
package app.mapsource;

/**
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the name the code uses;
 * the status is the SDK's InitializationStatus (the adapters' status map).
 */
public interface MapOption {
    void onInitializationComplete(KeyValueSource status);
}
