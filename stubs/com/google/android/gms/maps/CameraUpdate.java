// Stand-in for Google Maps' CameraUpdate (play-services-maps), which needs Google Play services: the
// camera position a moveCamera call on the map stand-in (maps.GoogleMapInstance) moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }
}
