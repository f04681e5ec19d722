/*
 * Finds the four views of a full staff-directory row in the source view and stores them on the
 * holder's fields. Each lookup fails through ButterKnife's required-view check if the id is
 * missing or the view has another type. unbind clears those fields and this object's own target.
 */
package com.zalmeno.ableview.StaffDirectory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class StaffDirectoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffDirectoryListAdapter.ViewHolder target;

  @UiThread
  public StaffDirectoryListAdapter$ViewHolder_ViewBinding(StaffDirectoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.initialsView = Utils.findRequiredViewAsType(source, R.id.staff_directory_list_item_initials, "field 'initialsView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.staff_directory_list_item_name, "field 'nameView'", TextView.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.staff_directory_list_item_role, "field 'roleView'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.staff_directory_list_item_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDirectoryListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initialsView = null;
    target.nameView = null;
    target.roleView = null;
    target.parent = null;
  }
}
