// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (the Maps SDK cannot be had here).
package com.google.android.gms.maps.model;

/** What a marker is made of; the stand-in map reads the position and icon when the marker is added. */
public final class MarkerOptions {
    private LatLng position;
    private String snippet;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
