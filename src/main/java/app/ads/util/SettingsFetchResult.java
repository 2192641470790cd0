/*
 * Handles the JSON response of an app-settings fetch. A successful response replaces the cached
 * settings when the JSON changed, or only refreshes the stored timestamp when it did not. The new
 * settings are persisted, refresh is triggered and listeners are notified. The success flag is
 * always passed to the result builder and its built result is delivered to the callback.
 */
package app.ads.util;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.ax0;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.l61;
import com.google.android.gms.internal.ads.ww0;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adsinternal.AdSettingsStore;
import futures.FutureResult;
import helpers.EventLogging;

public final class SettingsFetchResult implements l61 {
    public final Long startTimeMs;
    public final if0 eventLogger;
    public final ax0 responseCallback;
    public final ww0 resultBuilder;

    public SettingsFetchResult(Long startTimeMs, if0 eventLogger, ax0 responseCallback, ww0 resultBuilder) {
        this.startTimeMs = startTimeMs;
        this.eventLogger = eventLogger;
        this.responseCallback = responseCallback;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public final FutureResult j(Object res) throws JSONException {
        Long startTimeMs = this.startTimeMs;
        if0 eventLogger = this.eventLogger;
        ax0 responseCallback = this.responseCallback;
        ww0 resultBuilder = this.resultBuilder;
        JSONObject jsonObject = (JSONObject) res;
        // A missing or non-boolean "isSuccessful" counts as failure, which skips storing and
        // timing.
        boolean isSuccessful = jsonObject.optBoolean("isSuccessful", false);
        if (isSuccessful) {
            // getString throws JSONException if a successful response lacks "appSettingsJson".
            String settingsJson = jsonObject.getString("appSettingsJson");
            ComponentRegistry registry = ComponentRegistry.INSTANCE;
            AdSettingsStore settings = registry.connectivityMonitor.getSettingsStore();
            // Waits for the store to finish loading before taking its lock.
            settings.waitForLoad();
            Object lock = settings.lock;
            synchronized (lock) {
                registry.listenerSet.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Null or unchanged JSON only moves the last-update time, so listeners are not run
                // and nothing is written to preferences.
                if (settingsJson == null || settingsJson.equals(settings.appSettings.e)) {
                    settings.appSettings.f = currentTimeMillis;
                } else {
                    settings.appSettings = new hv(settingsJson, currentTimeMillis);
                    SharedPreferences.Editor editor = settings.editor;
                    // Without an editor the new settings live only in memory.
                    if (editor != null) {
                        editor.putString("app_settings_json", settingsJson);
                        settings.editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                        settings.editor.apply();
                    }
                    settings.refreshSettings();
                    // Listeners run while the lock is held, so a listener that blocks on this lock
                    // from another thread would stall them.
                    for (Runnable runnable : (ArrayList<Runnable>) settings.listeners) {
                        runnable.run();
                    }
                }
            }
            // Elapsed time is logged under "cld_s" only when a start time was given; startTimeMs
            // must come from SystemClock.elapsedRealtime for the difference to hold.
            if (startTimeMs != null) {
                ComponentRegistry.INSTANCE.listenerSet.getClass();
                EventLogging.logTiming(eventLogger, "cld_s", SystemClock.elapsedRealtime() - startTimeMs);
            }
        }
        // Runs for both success and failure, so the callback is always invoked.
        resultBuilder.f(isSuccessful);
        responseCallback.b(resultBuilder.n());
        return iv0.b1(null);
    }
}
