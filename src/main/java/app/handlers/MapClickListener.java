/*
 * Click handler for the map screen whose mode picks the action: 0 forwards to gpscamonbackpress,
 * and any other value saves the selected map type and then goes back.
 */
package app.handlers;

import android.view.View;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMapActivity;

import app.prefs.AppPreferences;

public final class MapClickListener implements View.OnClickListener {
    public final int mode;
    public final ClassScreenMapActivity activity;

    public MapClickListener(ClassScreenMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ClassScreenMapActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.gpscamonbackpress(view);
                return;
            default:
                int selectedMapType = activity.selectedMap;
                // Saved under the key "map type" with apply(), which writes asynchronously, before
                // the screen is left.
                AppPreferences.sharedPreferences.edit().putInt("map type", selectedMapType).apply();
                activity.onBackPressed();
                return;
        }
    }
}
