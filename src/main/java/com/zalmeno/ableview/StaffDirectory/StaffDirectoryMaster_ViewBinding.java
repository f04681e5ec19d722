/*
 * Butter Knife binding for the master screen. The constructor finds the list view in the given
 * layout and stores it in the master's recyclerView field, failing if the view is missing or of
 * another type. unbind clears the field.
 */
package com.zalmeno.ableview.StaffDirectory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class StaffDirectoryMaster_ViewBinding implements Unbinder {
  private StaffDirectoryMaster target;

  @UiThread
  public StaffDirectoryMaster_ViewBinding(StaffDirectoryMaster target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_staff_directory_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDirectoryMaster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}
