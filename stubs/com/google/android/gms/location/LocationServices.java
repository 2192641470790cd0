// Stand-in for Google Play services' LocationServices (play-services-location), which needs Google
// Play services on a device: hands out the fused location client stand-in (location.LocationClient)
// and the settings client stand-in, both working on Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import location.LocationClient;

public final class LocationServices {
    private LocationServices() {
    }

    /**
     * Returns a new location.LocationClient, not the library's FusedLocationProviderClient.
     */
    public static LocationClient getFusedLocationProviderClient(Context context) {
        return new LocationClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
