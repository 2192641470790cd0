/*
 * Forwards a click on the GPS screen to an activity method chosen by action, passing the clicked
 * view along. 0, 1 and 2 each have their own method, and any other value calls gpscamlogitude.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;

/** Listener for GPS button clicks */
public final class GpsButtonClickListener implements View.OnClickListener {

    public final ClassScreenGPSActivity activity;
    public final int action;

    public GpsButtonClickListener(ClassScreenGPSActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed at construction, so a given listener instance always calls the same
        // method.
        int i = this.action;
        ClassScreenGPSActivity legacyActivity = this.activity;
        switch (i) {
            case 0:
                legacyActivity.gpscamcurenfrgmtn(view);
                break;
            case 1:
                legacyActivity.gpscammenualfrdment(view);
                break;
            case 2:
                legacyActivity.gpscamlatitudes(view);
                break;
            default:
                legacyActivity.gpscamlogitude(view);
                break;
        }
    }
}
