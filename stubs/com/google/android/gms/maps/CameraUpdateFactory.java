// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps), which needs Google Play
// services: builds the camera updates the code moves the map stand-in's camera with.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres the camera on latLng at the given zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // Needs no prior initialization, unlike the real factory.
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }
}
