/*
 * One Runnable runs one of three delayed UI jobs chosen by type, and casts target to the activity
 * that job needs. Types 0 and 2 repost themselves on the activity's handler every 1000 ms and 100
 * ms, so they keep running until the handler drops them. Type 1 runs once and leaves the splash
 * screen. A target of the wrong activity class throws ClassCastException at the cast.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import com.google.android.gms.location.LocationServices;
import app.prefs.AppPreferences;


public final class DelayedUiTask implements Runnable {

    /**
     * Chooses the job in run: 0 is the edit screen clock, 1 is the splash exit and 2 is the video
     * seek bar. Any other value does nothing.
     */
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
                // The refresh and the reposting happen only while the time format is 0. Once the
                // format is anything else the loop stops, and nothing here restarts it.
                if (AppPreferences.getTimeFormat() == 0) {
                    ClassScreenEditActivity activity = (ClassScreenEditActivity) this.target;
                    activity.updateDateTime();
                    Handler handler = activity.handler;
                    handler.postDelayed(this, 1000);
                }
                break;

            // Leaves the splash screen for the intro (then permission) or home screen
            case 1:
                {
                    ClassScreenSplashActivity activity = (ClassScreenSplashActivity) this.target;
                    String tag = "TAG2511";
                    Log.i(tag, "run:3 ");

                    SharedPreferences preferences = AppPreferences.prefs;
                    // The flag defaults to true, so a missing value sends the user to the
                    // intro and the permission screen. This task never writes the flag.
                    boolean isFirstTime = preferences.getBoolean("is_first_time", true);

                    Handler handler = activity.mainHandler;
                    if (isFirstTime) {
                        handler.removeCallbacks(null);
                        Intent intent1 = new Intent(activity, ClassScreenIntroActivity.class);
                        activity.startActivity(intent1);
                        activity.finish();
                    } else {
                        // The location client is stored on the activity before the last known
                        // location is requested. SplashInitListener receives the location if the
                        // request succeeds.
                        activity.adConfig = LocationServices.getFusedLocationProviderClient(activity);

                        // The toast shows only when neither fine nor coarse location is granted.
                        // The location request and the move to the home screen go ahead either
                        // way.
                        if (AppPreferences.checkPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && AppPreferences.checkPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(activity, "Give all permission", Toast.LENGTH_SHORT).show();
                        }
                        activity.adConfig.getLastLocation().addOnSuccessListener(activity, new SplashInitListener(activity));
                        handler.removeCallbacks(null);

                        // The home screen starts at once, without waiting for the location. The
                        // success listener was registered with the activity, so its lifetime is
                        // tied to that activity.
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
                    try {
                        int currentPosition = 0;
                        // Progress and time text change only while the video plays. A paused or
                        // null view leaves them unchanged, but the task still reposts itself.
                        // Exceptions from the view are caught here, so the loop continues.
                        if (activity.binding.videoView != null && activity.binding.videoView.isPlaying()) {
                            currentPosition = activity.binding.videoView.getCurrentPosition();
                            activity.binding.seekBar.setProgress(currentPosition);
                            activity.binding.currentTimeText.setText(ClassScreenTakenPhotoActivity.formatTime(currentPosition));
                        }
                    } catch (Exception e) {
                    }

                    Handler handler = activity.handler;
                    handler.postDelayed(this, 100);
                }
                break;

        }
    }
}
