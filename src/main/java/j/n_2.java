package j;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * An app listener the shrinker placed under this name. Kind 29 receives the camera screen's last
 * fused location (ClassScreenCameraActivity.fetchAddress, once a second); like the GPS fix read
 * beside it there, it is only logged: the address and the stamp follow the stored latitude and
 * longitude.
 */
public final class n_2 implements OnSuccessListener<Location> {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Location location) {
        Log.d("CameraActivity", "last location: " + location);
    }
}
