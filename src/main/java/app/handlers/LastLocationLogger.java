/*
 * Writes each location it receives to the debug log under the tag CameraActivity. If the location
 * is null, string concatenation prints "null" without failing.
 */
package app.handlers;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 29 receives the camera screen's last fused location (ClassScreenCameraActivity.fetchAddress,
 * once a second); like the GPS fix read beside it there, it is only logged: the address and the
 * stamp follow the stored latitude and longitude.
 */
public final class LastLocationLogger implements OnSuccessListener<Location> {
    public final int kind;
    public final Object target;

    public LastLocationLogger(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Location location) {
        Log.d("CameraActivity", "last location: " + location);
    }
}
