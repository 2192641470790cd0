/*
 * Singleton checker that forwards to GoogleApiAvailabilityLight; the private constructor leaves
 * INSTANCE as the only instance.
 */
package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The shared availability checker: asks Play services (basement) for its availability code.
 */
public final class ServicesAvailability implements AvailabilityChecker {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    private ServicesAvailability() {
    }

    @Override
    public int checkAvailability(Context context, int minVersion) {
        // Returns ConnectionResult.SUCCESS (0) when services are usable at minVersion or later,
        // otherwise an error code such as SERVICE_MISSING.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
