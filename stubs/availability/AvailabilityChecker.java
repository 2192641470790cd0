package availability;

import android.content.Context;

/**
 * Checks whether a service of at least the given version is available; 0 means available.
 */
public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
