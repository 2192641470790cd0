// Stand-in for Google Maps' Marker (play-services-maps), which needs Google Play services: a marker
// the map stand-in (maps.GoogleMapInstance) keeps and draws, with the position and title it was
// added with.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    /**
     * The real Marker cannot be constructed directly.
     */
    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
