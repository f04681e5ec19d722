// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (the Maps SDK cannot be had here).
package com.google.android.gms.maps;

/**
 * The map's interface settings as the code sets them. The stand-in map draws no toolbar and takes
 * no pan or zoom gestures, so these are only kept, to be read back.
 */
public final class UiSettings {
    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
