// Stand-in for the UMP consent SDK's internal argument checks (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument checks, handed to Play services basement's Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
