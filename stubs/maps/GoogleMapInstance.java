// Stand-in for Google Maps' GoogleMap (play-services-maps), which needs Google Play services and its
// renderer. Kept under the app's own name maps.GoogleMapInstance, the one most callers use. It keeps
// the map type, the my-location flag, the markers and the camera position as they are set; the
// MapView that owns it draws them, and a snapshot is that view drawn into a bitmap.
package maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.BitmapCallback;
import app.ui.MarkerConfig;

public class GoogleMapInstance {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0.0f);

    /** view is the MapView showing this map. */
    public GoogleMapInstance(View view) {
        this.view = view;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag. GoogleMap.setMyLocationEnabled(true) throws a SecurityException
        // without location permission, but no permission is checked here.
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * There is no thread check here. GoogleMap throws an IllegalStateException when called off the
     * main thread, while this class accepts calls from any thread.
     */
    public Marker addMarker(MarkerConfig options) {
        Marker marker = new Marker(options.position, options.title);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers added since the last clear(), oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Draws the map's view into a bitmap of its size and hands it to callback on the main looper. */
    public void snapshot(final BitmapCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                callback.showBitmap(bitmap);
            }
        });
    }
}
