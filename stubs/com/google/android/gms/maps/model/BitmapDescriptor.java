// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (the Maps SDK cannot be had here).
package com.google.android.gms.maps.model;

import android.widget.ImageView;

/** The image of a marker: a drawable resource (see BitmapDescriptorFactory). */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Used by the stand-in map to show the image in a marker's view. */
    public void showIn(ImageView view) {
        view.setImageResource(resourceId);
    }
}
