// Stand-in for cameraview's CameraView (a camera device with a GL preview, which cannot deliver a
// frame here). It is a plain FrameLayout: the "camera frame" is a flat colour (darker for the back
// camera, warmer for the front one, lighter while the torch is on) with the grid lines over it.
// Children marked app:layout_drawOnPreview / app:layout_drawOnPictureSnapshot /
// app:layout_drawOnVideoSnapshot are overlays: a picture snapshot is the plain frame of the view's
// size with the picture overlays drawn onto it, as JPEG; a video snapshot writes its file (an
// ISO-BMFF "ftyp" box at the start, an "mdat" box with a JPEG frame of the video overlays at the
// stop). Results reach the CameraListeners posted on the main looper, never inside the call.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint gridPaint = new Paint();

    private Mode mode = Mode.PICTURE;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private Grid grid = Grid.OFF;
    private Audio audio = Audio.ON;
    private Preview preview = Preview.GL_SURFACE;
    private PictureFormat pictureFormat = PictureFormat.JPEG;
    private VideoCodec videoCodec = VideoCodec.DEVICE_DEFAULT;
    private AudioCodec audioCodec = AudioCodec.DEVICE_DEFAULT;
    private boolean useDeviceOrientation = true;
    private LifecycleOwner lifecycleOwner;

    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gridPaint.setColor(Color.argb(160, 255, 255, 255));
        gridPaint.setStrokeWidth(2f);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        // Only stored; the real setMode also reconfigures the open camera.
        this.mode = mode;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        // Only recolours the frame; the real call switches cameras.
        invalidate();
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
        // Only lightens the frame; the real TORCH turns on the device flash.
        invalidate();
    }

    public Grid getGrid() {
        return grid;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
        invalidate();
    }

    public void setAudio(Audio audio) {
        // Audio, preview, picture format, codecs and device orientation are only stored in this
        // stub; nothing reads them.
        this.audio = audio;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public void setPictureFormat(PictureFormat pictureFormat) {
        this.pictureFormat = pictureFormat;
    }

    public void setVideoCodec(VideoCodec videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setAudioCodec(AudioCodec audioCodec) {
        this.audioCodec = audioCodec;
    }

    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
        this.useDeviceOrientation = useDeviceOrientation;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only stored; the real CameraView observes the owner to open and close the camera.
        this.lifecycleOwner = owner;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** Renders the current frame with the picture overlays; listeners get it on the main looper. */
    public void takePictureSnapshot() {
        // The picture is this flat frame plus overlays, not a camera image as in the real
        // CameraView.
        byte[] jpeg = snapshotJpeg(true);
        if (jpeg == null) {
            Log.w(TAG, "takePictureSnapshot: the view has no size yet, no picture");
            return;
        }
        PictureResult result = new PictureResult(jpeg);
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }

    /** Starts a video into file; stopVideo() finishes it and reports it. */
    public void takeVideoSnapshot(File file) {
        if (videoFile != null) {
            return;
        }
        // The file gets only an ftyp box at this point; the real CameraView encodes an MP4 stream
        // while recording.
        try (OutputStream out = new FileOutputStream(file)) {
            // ftyp: size, type, major brand, minor version, compatible brands
            out.write(box("ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                    "isommp41".getBytes(StandardCharsets.US_ASCII))));
        } catch (IOException e) {
            Log.w(TAG, "takeVideoSnapshot: cannot write " + file, e);
            return;
        }
        videoFile = file;
    }

    public void stopVideo() {
        File file = videoFile;
        if (file == null) {
            return;
        }
        videoFile = null;
        byte[] frame = snapshotJpeg(false);
        try (OutputStream out = new FileOutputStream(file, true)) {
            // The mdat box holds one JPEG frame, not encoded video, and no moov box is written, so
            // the file is not a playable MP4 as the real one is.
            out.write(box("mdat", frame == null ? new byte[0] : frame));
        } catch (IOException e) {
            Log.w(TAG, "stopVideo: cannot write " + file, e);
            return;
        }
        VideoResult result = new VideoResult(file);
        mainHandler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onVideoTaken(result);
            }
        });
    }

    private static byte[] box(String type, byte[] payload) {
        int size = 8 + payload.length;
        byte[] header = {(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size};
        return concat(concat(header, type.getBytes(StandardCharsets.US_ASCII)), payload);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** The plain frame of the view's size with the picture (or video) overlays on it, as JPEG. */
    private byte[] snapshotJpeg(boolean picture) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(frameColor());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            boolean wanted = picture ? params.drawOnPictureSnapshot : params.drawOnVideoSnapshot;
            if (wanted && child.getVisibility() == View.VISIBLE) {
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    private int frameColor() {
        int base = facing == Facing.FRONT ? Color.rgb(62, 39, 35) : Color.rgb(38, 50, 56);
        if (flash == Flash.TORCH) {
            base = Color.rgb(Color.red(base) + 60, Color.green(base) + 60, Color.blue(base) + 60);
        }
        return base;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A flat colour stands in for the live camera preview the real view draws.
        canvas.drawColor(frameColor());
        float[] cuts = grid == Grid.DRAW_3X3 ? new float[]{1f / 3, 2f / 3}
                : grid == Grid.DRAW_4X4 ? new float[]{0.25f, 0.5f, 0.75f}
                : grid == Grid.DRAW_PHI ? new float[]{0.382f, 0.618f} : new float[0];
        for (float f : cuts) {
            canvas.drawLine(getWidth() * f, 0, getWidth() * f, getHeight(), gridPaint);
            canvas.drawLine(0, getHeight() * f, getWidth(), getHeight() * f, gridPaint);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (params.isOverlay() && !params.drawOnPreview) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** FrameLayout params plus the three overlay flags read from the child's (or include's) tag. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean drawOnPreview;
        public boolean drawOnPictureSnapshot;
        public boolean drawOnVideoSnapshot;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_drawOnPreview".equals(name)) {
                    drawOnPreview = attrs.getAttributeBooleanValue(i, false);
                } else if ("layout_drawOnPictureSnapshot".equals(name)) {
                    drawOnPictureSnapshot = attrs.getAttributeBooleanValue(i, false);
                } else if ("layout_drawOnVideoSnapshot".equals(name)) {
                    drawOnVideoSnapshot = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        boolean isOverlay() {
            return drawOnPreview || drawOnPictureSnapshot || drawOnVideoSnapshot;
        }
    }
}
