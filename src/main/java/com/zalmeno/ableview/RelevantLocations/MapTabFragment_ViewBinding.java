/*
 * Assigns MapTabFragment's mapView field from the view with id fragment_map_tab_map_view in the
 * inflated layout and sets it back to null on unbind.
 */
package com.zalmeno.ableview.RelevantLocations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zalmeno.ableview.R;

public class MapTabFragment_ViewBinding implements Unbinder {
  private MapTabFragment target;

  @UiThread
  public MapTabFragment_ViewBinding(MapTabFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks that view or it is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.fragment_map_tab_map_view, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTabFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
