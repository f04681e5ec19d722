// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (the Maps SDK cannot be had here).
package com.google.android.gms.maps.model;

/** A marker on the map, made by GoogleMap.addMarker from its options. */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
