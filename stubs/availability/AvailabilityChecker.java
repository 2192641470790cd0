// Stand-in for Play services base's internal availability check that its availability cache calls (MixedRoleHandler kind 8), which Play services base does not publish; ServicesAvailability hands it to basement's GoogleApiAvailabilityLight.
package availability;

import android.content.Context;

/**
 * Checks whether a service of at least the given version is available; 0 means available.
 */
public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
