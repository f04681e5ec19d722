/*
 * Binds NewsFragmentMaster's recyclerView to the required list in the given view with Butter
 * Knife, and clears it again on unbind.
 */
package com.zalmeno.ableview.RssFeedView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class NewsFragmentMaster_ViewBinding implements Unbinder {
  private NewsFragmentMaster target;

  @UiThread
  public NewsFragmentMaster_ViewBinding(NewsFragmentMaster target, View source) {
    this.target = target;

    // A missing list fails at bind time with an error naming the field, not later on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.scroll_list_main, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragmentMaster target = this.target;
    // Unbinding twice fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
