// Stand-in for the UMP SDK's ConsentInformation implementation, with the member names the code
// reads: lock, ready (true once an update has completed) and store.preferences, where the status is
// kept under "consent_status" (0 unknown, 1 not required, 2 required, 3 obtained).
package app.maps;

import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the UMP SDK's ConsentInformation implementation, with the member names the code
 * reads: lock, ready (true once an update has completed) and store.preferences, where the status
 * is kept under "consent_status" (0 unknown, 1 not required, 2 required, 3 obtained).
 */
public class ConsentInfo implements ConsentInformation {
    public final Object lock = new Object();
    public boolean ready;
    public final Store store;
    final l_2 forms;

    ConsentInfo(SharedPreferences preferences, l_2 forms) {
        this.store = new Store(preferences);
        this.forms = forms;
    }

    @Override
    public int getConsentStatus() {
        synchronized (lock) {
            if (!ready) {
                return ConsentStatus.UNKNOWN;
            }
        }
        return store.preferences.getInt("consent_status", ConsentStatus.UNKNOWN);
    }

    /** True once an update has made a consent form available. */
    @Override
    public boolean isConsentFormAvailable() {
        return forms.b.get() != null;
    }

    /** Where the SDK keeps the consent state. */
    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
