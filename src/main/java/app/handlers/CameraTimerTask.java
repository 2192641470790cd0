/*
 * Drives the camera screen's one-second ticks. Mode 0 refreshes the clock text and fires the
 * capture when a countdown reaches zero; the other mode shows and decrements the countdown. Each
 * reposts itself, mode 0 on activity.handler and the countdown on activity.timerHandler. Both
 * share activity.countdownSeconds, where -1 means no countdown is running.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;
import com.otaliastudios.cameraview.CameraView;

import com.otaliastudios.cameraview.controls.Mode;
import app.prefs.AppPreferences;

public final class CameraTimerTask implements Runnable {
    public final int mode;
    public final ClassScreenCameraActivity activity;
    public CameraTimerTask(ClassScreenCameraActivity activity, int mode) {
        this.mode =mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The clock text is only written while the timer mode is 0 (live date and time);
                // the tick itself keeps running, since the countdown below relies on it.
                {
                    if (AppPreferences.getTimerMode() == 0) activity.updateDateTimeText();
                    // Only exactly 0 triggers the capture. Counting from 3 shows 3, 2 and 1 on
                    // successive countdown ticks and leaves 0, which the next clock tick, within a
                    // second, turns into a capture. A value of -1 never matches.
                    if (activity.countdownSeconds == 0) {
                        // Set back to -1 at once, so the capture fires once and onPause has
                        // no countdown left to remove.
                        activity.countdownSeconds = -1;
                        activity.binding.countdownText.setVisibility(View.INVISIBLE);
                        activity.timerHandler.removeCallbacks(activity.countdownRunnable);
                        activity.binding.topBar.setVisibility(View.VISIBLE);
                        activity.binding.bottomBar.setVisibility(View.VISIBLE);

                        // In picture mode a fresh mode 1 CameraTakeCallback is added before the
                        // snapshot, because that callback removes itself once its picture arrives.
                        // In video mode the timer starts or stops recording instead.
                        if (activity.binding.cameraView.getMode() == Mode.PICTURE) {
                            CameraView cameraView = activity.binding.cameraView;
                            CameraTakeCallback callback = new CameraTakeCallback(activity, 1);
                            cameraView.addCameraListener(callback);
                            CameraView cameraView2 = activity.binding.cameraView;
                            cameraView2.takePictureSnapshot();
                        } else {
                            activity.toggleRecording();
                            Log.d("CameraActivity", "onVideoTaken 1: ");
                        }
                    }

                    // Reposted after the check on every path, so the clock keeps ticking after a
                    // capture.
                    activity.handler.postDelayed(this, 1000L);
                }
                break;
            default:
                // While counting, every bar and panel is hidden so only the countdown number
                // shows. The top and bottom bars come back when the clock tick fires the capture.
                activity.binding.topBar.setVisibility(View.INVISIBLE);
                activity.binding.settingsPanel.setVisibility(View.INVISIBLE);
                activity.binding.sidePanel.setVisibility(View.INVISIBLE);
                activity.binding.bottomBar.setVisibility(View.INVISIBLE);
                activity.binding.countdownText.setText(String.valueOf(activity.countdownSeconds));
                activity.countdownSeconds--;
                // Keeps rescheduling itself; the zero branch of mode 0 removes
                // activity.countdownRunnable from timerHandler to end it.
                activity.timerHandler.postDelayed(this, 1000L);
                break;
        }

    }
}
