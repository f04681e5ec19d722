/*
 * Connects a list row's title, thumbnail and parent fields to views inside one inflated
 * h2b_safer_item row, and clears those fields again on unbind so the row views are no longer
 * referenced.
 */
package com.zalmeno.ableview.H2bSaferUpdates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class H2bSaferRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private H2bSaferRecyclerAdapter.ViewHolder target;

  @UiThread
  public H2bSaferRecyclerAdapter$ViewHolder_ViewBinding(H2bSaferRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the row layout or the view is not of the expected class.
    target.title = Utils.findRequiredViewAsType(source, R.id.h2b_safer_card_view_title, "field 'title'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.h2b_safer_card_view_thumbnail, "field 'thumbnail'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.h2b_safer_card_view_relative_layout, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H2bSaferRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null, any later bind of this holder would fail when it touches
    // them.
    target.title = null;
    target.thumbnail = null;
    target.parent = null;
  }
}
