// Stand-in for the Google Mobile Ads SDK's internal ad settings store (SettingsFetchResult), which the SDK does not publish; only the members the app's copied library code calls.
package adsinternal;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.hv;

import java.util.ArrayList;

/**
 * The stored app settings, with the preferences editor they are saved through (none unless one is
 * set) and the listeners run when they change. Here the settings live in memory from the start.
 */
public class AdSettingsStore {
    public final Object lock = new Object();
    public hv appSettings = new hv("", 0L);
    public SharedPreferences.Editor editor;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Waits until the stored settings have been read; held in memory, they already are. */
    public void waitForLoad() {
    }

    /** Re-reads what derives from the settings after a change; nothing here does. */
    public void refreshSettings() {
    }
}
