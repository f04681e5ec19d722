/*
 * Connects PageSectionsListFragment's recyclerView field to the view with id
 * fragment_page_list_recycler_view under the given root, and clears that field again on unbind.
 */
package com.zalmeno.ableview.CourseContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class PageSectionsListFragment_ViewBinding implements Unbinder {
  private PageSectionsListFragment target;

  @UiThread
  public PageSectionsListFragment_ViewBinding(PageSectionsListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_page_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageSectionsListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
