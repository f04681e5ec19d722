// Stand-in for Google Maps' com.google.android.gms.maps.MapsInitializer (the Maps SDK cannot be had here).
package com.google.android.gms.maps;

import android.content.Context;

/**
 * The real one loads the Maps service before BitmapDescriptorFactory may be used. The stand-in
 * map has no service to load: marker images are read from the MapView's own context when the
 * marker is added, so there is nothing to set up here.
 */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
