/*
 * Connects MapWebFragment's webView and mapView fields to the views with the matching ids in a
 * given layout, failing if either is absent or of the wrong type. unbind clears both fields and
 * the stored target.
 */
package com.zalmeno.ableview.GenericFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zalmeno.ableview.R;

public class MapWebFragment_ViewBinding implements Unbinder {
    private MapWebFragment target;

    @UiThread
    public MapWebFragment_ViewBinding(MapWebFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_map_web_web_view, "field 'webView'", WebView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.fragment_map_web_map_view, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapWebFragment target = this.target;
        // Clearing target first means any second unbind call throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mapView = null;
    }
}
