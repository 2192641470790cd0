/*
 * Listens for two splash start-up outcomes. A failed update still starts ads, and a location
 * result is saved to AppPreferences.
 */
package app.handlers;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.internal.ads.zr0;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSplashActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import app.consent.UpdateFailureListener;
import app.prefs.AppPreferences;

public final class SplashInitListener implements OnSuccessListener, UpdateFailureListener {

    public final ClassScreenSplashActivity activity;

    public SplashInitListener(ClassScreenSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateFailed(zr0 error){
        // A failed update does not stop start-up: ads are initialized just as on the path where no
        // form is needed.
        this.activity.initializeAds();
    }
    @Override
    public final void onSuccess(Object object) {
        Location location = (Location) object;
        // Null results are skipped, so previously stored latitude and longitude stay in place.
        if (location != null) {

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            AppPreferences.setLatitude(location.getLatitude());
            AppPreferences.setLongitude(location.getLongitude());
            Log.d("SplashActivity", "currentLocation: "+location.getLatitude()+" "+location.getLongitude());

        }
    }


}
