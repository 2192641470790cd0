package adsinternal;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.hv;

import java.util.ArrayList;

/**
 * The stored app settings, with the preferences editor they are saved through and the listeners
 * run when they change. Reads and writes happen under lock.
 */
public class AdSettingsStore {
    public final Object lock = new Object();
    public hv appSettings = new hv("", 0L);
    public SharedPreferences.Editor editor;
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean loaded = true;

    /** Waits until the stored settings have been read. */
    public void waitForLoad() {
        synchronized (lock) {
            while (!loaded) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Marks the settings as re-read after a change. */
    public void refreshSettings() {
        synchronized (lock) {
            loaded = true;
            lock.notifyAll();
        }
    }
}
