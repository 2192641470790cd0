// Stand-in for Google Play services' LocationSettingsResponse (play-services-location), which needs
// Google Play services on a device: the result of a location settings check that was met.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
