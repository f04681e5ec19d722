// Stand-in for Google Maps' com.google.android.gms.maps.MapView (the Maps SDK cannot be had here).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that holds a GoogleMap. Its host forwards its lifecycle; onCreate makes the map and
 * getMapAsync hands it to the callback on the main thread. No tiles are drawn, so there is no
 * renderer to start, resume, pause or stop; onDestroy drops the map and its markers.
 */
public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in keeps no map state across recreation: the callers add their markers again. */
    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap(this);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        map = null;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) {
            throw new IllegalStateException("MapView.onCreate must be called before getMapAsync");
        }
        handler.post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map != null) {
            map.layout(right - left, bottom - top);
        }
    }
}
