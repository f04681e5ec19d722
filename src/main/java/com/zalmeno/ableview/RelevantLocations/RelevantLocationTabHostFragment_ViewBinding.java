/*
 * Assigns RelevantLocationTabHostFragment's bottomNavigationView field from the view with id
 * fragment_relevant_location_menu in the inflated layout and sets the field back to null when
 * unbound.
 */
package com.zalmeno.ableview.RelevantLocations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class RelevantLocationTabHostFragment_ViewBinding implements Unbinder {
  private RelevantLocationTabHostFragment target;

  @UiThread
  public RelevantLocationTabHostFragment_ViewBinding(RelevantLocationTabHostFragment target,
      View source) {
    this.target = target;

    // Throws at bind time if that view is missing or is not a BottomNavigationView; the field name
    // appears in the error message.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.fragment_relevant_location_menu, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevantLocationTabHostFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}
