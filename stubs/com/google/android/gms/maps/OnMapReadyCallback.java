// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (the Maps SDK cannot be had here).
package com.google.android.gms.maps;

/** Told when a MapView's map can be used (see MapView.getMapAsync). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
