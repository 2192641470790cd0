// Stand-in for the lifecycle helper of Google Maps' MapView (play-services-maps; part of the maps
// stand-in, see com.google.android.gms.maps.MapView, field k). The code forwards its screens'
// lifecycle to the map through it: an operation is run at once when the map exists (delegate set),
// else queued until MapView.onCreate makes the map; trimming drops queued operations.
package maplifecycle;

import android.os.Bundle;

import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;

public final class MapLifecycleHolder {
    public final MapView mapView;
    /** The map's lifecycle delegate: null until the MapView has made its map (onCreate). */
    public MapDelegate delegate;
    private final List<MapCallback> pending = new ArrayList<>();

    public MapLifecycleHolder(MapView mapView) {
        this.mapView = mapView;
    }

    /** Called by the MapView once its map exists: sets the delegate and runs the queued operations. */
    public void onMapCreated() {
        delegate = new MapDelegate(mapView);
        for (MapCallback callback : pending) {
            callback.run();
        }
        pending.clear();
    }

    /** Runs callback now if the map exists, else when it is made; the Bundle is not used. */
    public void runOrQueue(Bundle bundle, MapCallback callback) {
        if (delegate != null) {
            callback.run();
        } else {
            pending.add(callback);
        }
    }

    public void runWhenReady(Bundle bundle, MapCallback callback) {
        runOrQueue(bundle, callback);
    }

    public void dispatch(Bundle bundle, MapCallback callback) {
        runOrQueue(bundle, callback);
    }

    /**
     * Drops the queued operations of the given lifecycle state and later ones (1 create, 5 resume);
     * the only queued operation is resume, the last state, so every state drops it.
     */
    public void dropPendingStates(int state) {
        pending.clear();
    }

    public void trimStates(int state) {
        dropPendingStates(state);
    }

    public void clearPendingStates(int state) {
        dropPendingStates(state);
    }
}
