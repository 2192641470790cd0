// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), which needs Google Play
// services. Kept under the app's own name maps.MapReadyCallback, the one the callers implement.
package maps;

public interface MapReadyCallback {
    /** Called on the main looper once the MapView's map exists. */
    void onMapReady(GoogleMapInstance googleMap);
}
