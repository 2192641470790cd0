/*
 * Routes taps on the camera screen's controls to the matching ClassScreenCameraActivity handler,
 * with one listener instance per control and its action code fixed at construction.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final ClassScreenCameraActivity activity;
    public CameraClickListener(ClassScreenCameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 8 each map to one handler. Every other value, not just 9, falls to the
        // default branch.
        switch (action) {
            case 0:
                activity.gpscamfingthree(view);
                break;
            case 1:
                activity.gpscambackpresse(view);
                break;
            case 2:
                activity.gpscamsettimer(view);
                break;
            case 3:
                activity.gpscamsetration(view);
                break;
            case 4:
                activity.gpscamsetasration(view);
                break;
            case 5:
                // Code 5 and the default hide the settings panel before calling their handler; the
                // other codes leave the panel as it is.
                activity.binding.settingsPanel.setVisibility(View.GONE);
                activity.gpscamsetarrion(view);
                break;
            case 6:
                activity.gpscamgridclik(view);
                break;
            case 7:
                activity.gpscammenus(view);
                break;
            case 8:
                activity.gpscamimagessecond(view);
                break;
            default:
                activity.binding.settingsPanel.setVisibility(View.GONE);
                activity.gpscamcamimgfive(view);
                break;
        }
    }
}
