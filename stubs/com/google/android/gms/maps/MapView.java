// Stand-in for Google Maps' MapView (play-services-maps), which needs Google Play services and its
// renderer. A plain FrameLayout, inflatable from layouts, that owns one map (maps.GoogleMapInstance)
// and draws it plainly: a fill for the map type and a dot for each marker around the camera target.
// onMapReady is always posted to the main looper, never called inside getMapAsync.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import maps.GoogleMapInstance;
import maps.MapReadyCallback;
import maplifecycle.MapLifecycleHolder;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMapInstance map;
    /** The lifecycle helper the screens forward their lifecycle through; its delegate is set once the map exists. */
    public final MapLifecycleHolder k = new MapLifecycleHolder(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Creates the map; callbacks asked for before this get it now (posted). */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMapInstance(this);
            k.onMapCreated();
        }
        for (MapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(MapReadyCallback callback) {
        // Any thread may call this here; the real getMapAsync throws when called off the main
        // thread.
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    /** onCreate under the short name some callers use. */
    public void b(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    /** getMapAsync under the short name some callers use. */
    public void a(MapReadyCallback callback) {
        getMapAsync(callback);
    }

    private void deliver(final MapReadyCallback callback) {
        final GoogleMapInstance readyMap = map;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(readyMap);
            }
        });
    }

    /** Nothing runs in the background here, so there is nothing to start. */
    public void onResume() {
    }

    /** Nothing runs in the background here, so there is nothing to stop. */
    public void onPause() {
    }

    /** Drops callbacks not delivered yet. */
    public void onDestroy() {
        // Only pending callbacks are dropped; the real onDestroy also tears down the map itself.
        waiting.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Nothing is cached here, so there is nothing to release. */
    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        // A flat fill per map type and a dot per marker, unlike the real MapView, which renders
        // map tiles.
        switch (map.getMapType()) {
            case GoogleMapInstance.MAP_TYPE_NORMAL:
                canvas.drawColor(Color.rgb(241, 238, 230));
                break;
            case GoogleMapInstance.MAP_TYPE_SATELLITE:
                canvas.drawColor(Color.rgb(47, 74, 42));
                break;
            case GoogleMapInstance.MAP_TYPE_TERRAIN:
                canvas.drawColor(Color.rgb(214, 228, 196));
                break;
            case GoogleMapInstance.MAP_TYPE_HYBRID:
                canvas.drawColor(Color.rgb(74, 93, 63));
                break;
            default:
                canvas.drawColor(Color.rgb(224, 224, 224));
                break;
        }
        // Web Mercator: the world is 256 * 2^zoom pixels (dp) wide; the camera target sits at the centre.
        CameraPosition camera = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double worldSize = 256.0 * Math.pow(2.0, camera.zoom) * density;
        double centreX = worldX(camera.target, worldSize);
        double centreY = worldY(camera.target, worldSize);
        float radius = 6.0f * density;
        for (Marker marker : map.getMarkers()) {
            float x = (float) (worldX(marker.getPosition(), worldSize) - centreX + getWidth() / 2.0);
            float y = (float) (worldY(marker.getPosition(), worldSize) - centreY + getHeight() / 2.0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(219, 50, 54));
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f * density);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    private static double worldX(LatLng latLng, double worldSize) {
        return (latLng.longitude + 180.0) / 360.0 * worldSize;
    }

    private static double worldY(LatLng latLng, double worldSize) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize;
    }
}
