// Stand-in for the lifecycle delegate of Google Maps' MapView (play-services-maps; part of the maps
// stand-in, see maplifecycle.MapLifecycleHolder): hands each call on to the MapView's own.
package maplifecycle;

import com.google.android.gms.maps.MapView;

public final class MapDelegate {
    private final MapView mapView;

    public MapDelegate(MapView mapView) {
        this.mapView = mapView;
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    public void onLowMemory() {
        mapView.onLowMemory();
    }
}
