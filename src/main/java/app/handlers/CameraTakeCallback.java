package app.handlers;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;

import app.cameraevents.CameraEventListener;

/**
 * Holds the camera activity and a mode for camera events. Timed capture uses mode 1.
 */
public final class CameraTakeCallback extends CameraEventListener {
    public final int mode;
    public final ClassScreenCameraActivity activity;
    public CameraTakeCallback(ClassScreenCameraActivity activity, int mode) {
        this.mode =mode;
        this.activity = activity;

    }
}
