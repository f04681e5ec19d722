package com.zalmeno.ableview.RelevantLocations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

/**
 * Binds and clears the bottom navigation field of RelevantLocationTabHostFragment.
 */
public class RelevantLocationTabHostFragment_ViewBinding implements Unbinder {
  private RelevantLocationTabHostFragment target;

  @UiThread
  public RelevantLocationTabHostFragment_ViewBinding(RelevantLocationTabHostFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if it is not a BottomNavigationView.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.fragment_relevant_location_menu, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevantLocationTabHostFragment target = this.target;
    // Unbinding twice throws, so unbind must run exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}
