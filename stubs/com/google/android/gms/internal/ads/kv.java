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
