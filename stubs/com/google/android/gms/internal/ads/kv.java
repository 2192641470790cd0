// Stand-in for the Google Mobile Ads SDK's internal holder of its ad settings store (ComponentRegistry, SettingsFetchResult), which the SDK does not publish; only the members the app's copied library code calls.
package com.google.android.gms.internal.ads;

import adsinternal.AdSettingsStore;

/**
 * Holds the ad settings store.
 */
public class kv {
    private final AdSettingsStore settingsStore = new AdSettingsStore();

    public AdSettingsStore getSettingsStore() {
        return settingsStore;
    }
}
