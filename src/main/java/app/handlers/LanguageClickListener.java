/*
 * Handles the language screen's buttons. Action 0 closes the screen, and any other action saves
 * the chosen language and opens the home screen. The choice is read from the "language_code_snip"
 * preference, which this listener only reads, and copied into "language_code".
 */
package app.handlers;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.prefs.AppPreferences;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {

    public final ClassScreenLanguageActivity activity;
    public final int action;

    public LanguageClickListener(ClassScreenLanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: // back
                activity.finish();
                break;
            default: // apply the chosen language, at most once every two seconds
                {
                    ClassScreenLanguageActivity activity = this.activity;
                    // Compares elapsedRealtime, which ignores wall clock changes, with the last
                    // accepted click time stored on the activity. Clicks within 2000 ms of it are
                    // dropped, so a double tap does not start the home screen twice.
                    if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 2000) {
                        activity.lastClickTime = SystemClock.elapsedRealtime();
                        // Falls back to "en" when no choice has been stored.
                        String language =
                                AppPreferences.prefs.getString("language_code_snip", "en");
                        // apply writes to disk in the background, but the in-memory preferences
                        // update at once, so the home screen reads the new value.
                        AppPreferences.prefs.edit().putString("language_code", language).apply();
                        Intent intent = new Intent(activity, ClassScreenHomeActivity.class);
                        activity.startActivity(intent);
                        ClassScreenLanguageActivity current = this.activity;
                        current.finish();
                    }
                    break;
                }
        }
    }
}
