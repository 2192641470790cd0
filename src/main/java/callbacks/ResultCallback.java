/*
 * An OnSuccessListener whose kind picks the handling: kind 0 casts the result to Location and
 * saves its two coordinates, and other kinds do nothing.
 */
package callbacks;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.prefs.AppPreferences;

/**
 * Home's success listener. Kind 0 receives the last known location and stores it (a null location
 * is ignored); kind 1 receives the met location-settings check, after which nothing more is done.
 */
public final class ResultCallback implements OnSuccessListener<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Any other kind, or a null result, falls through with nothing stored; a non-Location
        // result for kind 0 would throw ClassCastException.
        if (kind == 0 && result != null) {
            Location location = (Location) result;
            AppPreferences.setLatitude(location.getLatitude());
            AppPreferences.setLongitude(location.getLongitude());
        }
    }
}
