package app.handlers;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import android.content.Intent;

import com.bumptech.glide.d_2;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.CallbackAdapter;
import app.util.MediaStorage;

/**
 * Holds the camera activity and a mode for camera events. Timed capture uses mode 1.
 */
public final class CameraTakeCallback extends CameraListener {
    public final int mode;
    public final ClassScreenCameraActivity activity;
    public CameraTakeCallback(ClassScreenCameraActivity activity, int mode) {
        this.mode =mode;
        this.activity = activity;

    }

    /**
     * Mode 1 is added once per photo (shutter or timed): it takes its own picture out of the
     * view's listeners first, so every picture is saved once however many photos came before. The
     * picture, with the stamp drawn in, is saved as savePath + GPSCamera_dd-MM-yyyy_HH-mm-ss.jpeg
     * (Locale.US digits), its path kept in imagePath, and ActionRunnable(0) opens it in the viewer
     * after the interstitial. Mode 0 (videos) ignores pictures.
     */
    @Override
    public final void onPictureTaken(PictureResult result) {
        if (mode == 1) {
            activity.binding.cameraView.removeCameraListener(this);
            result.toBitmap(bitmap -> {
                String name = "GPSCamera_" + new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US).format(new Date()) + ".jpeg";
                activity.imagePath = MediaStorage.saveImage(activity, bitmap, activity.savePath, name);
                d_2.s = new ActionRunnable(0, new CallbackAdapter(this));
                d_2.f(activity);
            });
        }
    }

    /**
     * Mode 0, added once in onCreate: the finished .mp4 (already in the media folder) opens in the
     * viewer as a video ("pohtovideo" "1"; "pass" "video" is what its back handling tests).
     */
    @Override
    public final void onVideoTaken(VideoResult result) {
        if (mode == 0) {
            Intent intent = new Intent(activity, ClassScreenTakenPhotoActivity.class);
            intent.putExtra("imagepath", result.getFile().getPath());
            intent.putExtra("pohtovideo", "1");
            intent.putExtra("pass", "video");
            activity.startActivity(intent);
        }
    }
}
