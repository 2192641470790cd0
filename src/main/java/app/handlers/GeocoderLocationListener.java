/*
 * Turns each location update into a street address for the location screen: a background thread
 * asks Geocoder for one address, and on success the activity's provider field and location label
 * are updated on the main thread.
 */
package app.handlers;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.util.Log;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLocationActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class GeocoderLocationListener implements LocationListener {
    public final ClassScreenLocationActivity activity;

    public GeocoderLocationListener(ClassScreenLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        ClassScreenLocationActivity activity = this.activity;
        // The lookup runs on a thread of its own and the label is set on the main thread.
        new Thread(() -> {
        try {
            // Asks for at most one result; the lookup blocks, and an IOException from it is only
            // logged, leaving provider and the label unchanged.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Views may only be touched on the main thread, so the result is posted back through
            // runOnUiThread.
            activity.runOnUiThread(() -> {
            if (addresses != null && addresses.size() > 0) {
                activity.provider = addresses.get(0).getAddressLine(0);
                ((TextView) activity.binding.locationText).setText(activity.provider);
            }
            Log.d("LocationActivity", "onLocationChanged: " + activity.provider);
            });
        } catch (IOException e) {
            Log.d("LocationActivity", "error: " + e.getMessage());
        }
        }).start();
    }
}
