/*
 * Fills a PagesRecyclerAdapter row holder's title text and parent frame from its item view, and
 * throws if either id is missing or has another type. unbind nulls both fields and rejects a
 * second call with IllegalStateException.
 */
package com.zalmeno.ableview.CourseContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class PagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PagesRecyclerAdapter.ViewHolder target;

  @UiThread
  public PagesRecyclerAdapter$ViewHolder_ViewBinding(PagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.pages_list_page_title, "field 'title'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.pages_list_parent, "field 'parent'", FrameLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    PagesRecyclerAdapter.ViewHolder target = this.target;
    // A null target means this holder's bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.parent = null;
  }
}
