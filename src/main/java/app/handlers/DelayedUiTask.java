package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenActivitypermission;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureEngine;
import app.camera.engine.EngineCallback;
import app.camera.engine.FocusRequest;
import app.camera.engine.PendingCapture;
import app.camera.engine.WorkerOwner;
import app.camera.frames.ScheduledTask;
import app.camera.frames.TaskScheduler;
import app.camera.gesture.TouchAction;
import app.camera.internal.RenderTarget;
import app.camera.internal.WorkerHandler;
import app.camera.preview.PreviewOwner;
import app.camera.preview.PreviewRenderer;
import app.config.ConfigClientFactory;
import app.core.CameraEventDispatcher;
import app.core.PrefsStore;
import app.maps.TaskLatchListener;
import app.preferences.AppPreferences;
import app.util.DispatchRunnable;
import app.util.ObjectTriple;

import java.util.ArrayDeque;

/**
 * One Runnable for several delayed jobs. The type selects the job, and the target must be of the
 * class that job casts it to, or run throws ClassCastException.
 */
public final class DelayedUiTask implements Runnable {

    public final int type;
    public final Object target;

    public DelayedUiTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {

            // Refreshes the edit screen once a second
            case 0:
                // Reschedules itself only while the time format is 0. Once the format changes, the
                // chain stops at the next tick and nothing here restarts it.
                if (AppPreferences.getTimeFormat() == 0) {
                    ClassScreenEditActivity activity = (ClassScreenEditActivity) this.target;
                    activity.refreshTime();
                    Handler handler = activity.handler;
                    handler.postDelayed(this, 1000);
                }
                break;

            // Leaves the splash screen for the permission or home screen
            case 1:
                {
                    ClassScreenSplashActivity activity = (ClassScreenSplashActivity) this.target;
                    String tag = "TAG2511";
                    Log.i(tag, "run:3 ");

                    SharedPreferences preferences = PrefsStore.prefs;
                    // The flag defaults to true, so a missing value sends the user to the
                    // permission screen. This task never writes the flag.
                    boolean isFirstTime = preferences.getBoolean("is_first_time", true);

                    Handler handler = activity.handler;
                    if (isFirstTime) {
                        handler.removeCallbacks(null);
                        Intent intent1 = new Intent(activity, ClassScreenActivitypermission.class);
                        activity.startActivity(intent1);
                        activity.finish();
                    } else {
                        activity.displayConfig = ConfigClientFactory.create(activity);

                        // The toast warns only when neither fine nor coarse location is granted.
                        // The move to the home screen happens either way.
                        if (AppPreferences.checkPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && AppPreferences.checkPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(activity, "Give all permission", Toast.LENGTH_SHORT).show();
                        }
                        activity.displayConfig.load().observe(activity, new SplashConfigListener(activity));
                        handler.removeCallbacks(null);

                        Intent intent = new Intent(activity, ClassScreenHomeActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                break;

            // Moves the seek bar along with the playing video every 100 ms
            case 2:
                {
                    ClassScreenTakenPhotoActivity activity = (ClassScreenTakenPhotoActivity) this.target;
                    // The position is updated only while the video is playing. Any exception from
                    // the video view is swallowed so the loop keeps going.
                    try {
                        int currentPosition = 0;
                        if (activity.binding.videoView != null && activity.binding.videoView.isPlaying()) {
                            currentPosition = activity.binding.videoView.getCurrentPosition();
                            activity.binding.seekBar.setProgress(currentPosition);
                            activity.binding.currentTimeText.setText(ClassScreenTakenPhotoActivity.formatTime(currentPosition));
                        }
                    } catch (Exception e) {
                    }

                    // Reposts unconditionally, every 100 ms. Nothing in this task ends the loop.
                    Handler handler = activity.handler;
                    handler.postDelayed(this, 100);
                }
                break;

            // Reports a failed focus to the camera callback
            case 3:
                // The target is a triple of gesture, point and camera engine, and the engine's
                // callback must be a CameraEventDispatcher. Passing false reports the focus as
                // unsuccessful.
                ObjectTriple triple = (ObjectTriple) this.target;
                EngineCallback callback = ((CameraEngine) triple.third).callback;
                TouchAction gesture = (TouchAction) triple.first;
                PointF p = (PointF) triple.second;
                CameraEventDispatcher headerPanel = (CameraEventDispatcher) callback;
                headerPanel.dispatchFocusEnd(gesture, false, p);
                break;

            // Clears the focus and metering areas
            case 4:
                {
                    FocusRequest request = (FocusRequest) this.target;
                    CameraEngine videoCapture = (CameraEngine) request.args.engine;
                    // Any running focus sweep is stopped before the areas it used are cleared.
                    videoCapture.camera.cancelAutoFocus();
                    Camera.Parameters params = videoCapture.camera.getParameters();

                    // A maximum of 0 means the camera takes no areas, so the matching call is
                    // skipped.
                    int limit1 = params.getMaxNumFocusAreas();
                    int limit2 = params.getMaxNumMeteringAreas();

                    if (limit1 > 0) {
                        params.setFocusAreas(null);
                    }

                    if (limit2 > 0) {
                        params.setMeteringAreas(null);
                    }

                    // Defaults go into the same Parameters before the single setParameters call,
                    // so the cleared areas and the defaults take effect together.
                    videoCapture.applyFocusDefaults(params);
                    videoCapture.camera.setParameters(params);
                }
                break;

            case 5:
                {
                    // The target is a PendingCapture whose args is an ObjectTriple holding the
                    // CaptureEngine as its third element.
                    CaptureEngine videoCapture = (CaptureEngine) ((ObjectTriple) ((PendingCapture) this.target).args).third;
                    CaptureEngine.runDeferred(videoCapture);
                }
                break;

            // Hands the first due task to the worker, unless one is already running
            case 6:
                {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    boolean found = false;
                    ScheduledTask dueTask = null;

                    Object lock = scheduler.lock;
                    // The task is chosen and the running flag set under the scheduler lock, so two
                    // ticks cannot both hand out a task. The first task in queue order whose runAt
                    // has passed is taken, which is not necessarily the earliest one. It stays in
                    // the queue here.
                    synchronized (lock) {
                        if (!scheduler.running) {
                            long currentTime = System.currentTimeMillis();

                            for (ScheduledTask task : (ArrayDeque<ScheduledTask>) scheduler.queue) {
                                long execTime = task.runAt;
                                if (execTime <= currentTime) {
                                    found = true;
                                    dueTask = task;
                                    break;
                                }
                            }

                            if (found) {
                                scheduler.running = true;
                            }
                        }
                    }

                    // Dispatch happens outside the lock, and the worker runs the task through
                    // DispatchRunnable.
                    if (dueTask != null) {
                        TaskScheduler current = (TaskScheduler) this.target;
                        ScheduledTask nextTask = dueTask;

                        Object listener = current.listener;
                        WorkerOwner owner = (WorkerOwner) ((TaskLatchListener) listener).target;
                        WorkerHandler worker = owner.worker;
                        worker.post(new DispatchRunnable(current, nextTask, worker, 24));
                    }
                }
                break;

            // Releases the preview surface texture and render target
            default:
                {
                    PreviewOwner delegate = (PreviewOwner) this.target;
                    PreviewRenderer renderer = delegate.view.renderer;
                    SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                    // The frame listener is detached before release so that no frame callback
                    // reaches a released texture. Both fields are nulled, so a second run does
                    // nothing.
                    if (surfaceTexture != null) {
                        surfaceTexture.setOnFrameAvailableListener(null);
                        SurfaceTexture surfaceTexture2 = renderer.surfaceTexture;

                        surfaceTexture2.release();
                        renderer.surfaceTexture = null;
                    }

                    RenderTarget receiver = renderer.renderTarget;
                    if (receiver != null) {
                        receiver.release();
                        renderer.renderTarget = null;
                    }
                }
                break;
        }
    }
}
