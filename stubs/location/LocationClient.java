// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location), which
// needs Google Play services on a device. Kept under the app's own name location.LocationClient, the
// one most callers use; obtained from LocationServices.getFusedLocationProviderClient. It hands on to
// Android's LocationManager and answers with real play-services Task objects.
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LocationClient {
    private final Context context;

    public LocationClient(Context context) {
        this.context = context;
    }

    /**
     * The last known location of the GPS provider, else of the network provider, else null. Without
     * location permission the task fails with the SecurityException. Listeners added to the task
     * run on the main looper.
     */
    public Task<Location> getLastLocation() {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // Any GPS fix, however old, wins over the network one, and the task comes back already
            // complete. The fused provider picks its own best location and completes its task
            // later.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return Tasks.forResult(location);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
