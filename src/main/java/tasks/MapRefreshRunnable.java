/*
 * Dispatches on kind when run. The camera branch asks the map for a bitmap snapshot; once the
 * bitmap arrives, it goes into the map images of all four panels and their live map views are
 * hidden. Every other kind passes the snapshot to a CallbackAdapter built from holder.
 */
package tasks;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;

import app.ui.CallbackAdapter;
import maps.GoogleMapInstance;

/**
 * Posted a few seconds after a stamp map got its marker (MixedRoleHandler kinds 17 and 18): takes
 * a snapshot of the map and shows it in the templates' map pictures in place of the live maps, so
 * the picture is what saved photos carry. Kind 4 is the camera screen (templates 1, 2, 6 and 7);
 * any other kind is the edit screen, whose CallbackAdapter does the same for its templates.
 */
public final class MapRefreshRunnable implements Runnable {
    /**
     * Cast by kind: a ClassScreenCameraActivity for 4, otherwise whatever CallbackAdapter takes.
     */
    public final Object holder;
    public final int kind;
    public final GoogleMapInstance map;

    public MapRefreshRunnable(Object holder, int kind, GoogleMapInstance map) {
        this.holder = holder;
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                ClassScreenCameraActivity activity = (ClassScreenCameraActivity) holder;
                // The views change when snapshot calls the lambda, not necessarily before run
                // returns.
                map.snapshot(bitmap -> {
                    activity.binding.leftPanel.mapImage.setImageBitmap(bitmap);
                    activity.binding.rightPanel.mapImage.setImageBitmap(bitmap);
                    activity.binding.bottomPanel.mapImage.setImageBitmap(bitmap);
                    activity.binding.toolbarView.mapImage.setImageBitmap(bitmap);
                    // INVISIBLE, not GONE, so each map view keeps its space in its layout.
                    activity.binding.leftPanel.mapView.setVisibility(View.INVISIBLE);
                    activity.binding.rightPanel.mapView.setVisibility(View.INVISIBLE);
                    activity.binding.bottomPanel.mapView.setVisibility(View.INVISIBLE);
                    activity.binding.toolbarView.mapView.setVisibility(View.INVISIBLE);
                });
                break;
            }
            // Any kind other than 4 lands here, unexpected values included.
            default:
                map.snapshot(new CallbackAdapter(holder));
                break;
        }
    }
}
