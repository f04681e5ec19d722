// Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (the Maps SDK cannot be had here).
package com.google.android.gms.maps.model;

import java.io.Serializable;

/**
 * A point in degrees, equal to another by value (the code keys HashMaps with it). Serializable,
 * since the code saves such a HashMap with putSerializable. Latitude is clamped to [-90, 90] and
 * longitude brought into [-180, 180).
 */
public final class LatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude >= -180 && longitude < 180 ? longitude : ((longitude + 180) % 360 + 360) % 360 - 180;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
