/*
 * Connects the confidence test fragment's view fields to views found in a given root and routes
 * refresh button clicks to onFabClick. unbind undoes this: it nulls the fields and removes the
 * click listener, and it works only once, throwing IllegalStateException on a second call.
 */
package com.zalmeno.ableview.ConfidenceTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class ConfidenceTestFragment_ViewBinding implements Unbinder {
  private ConfidenceTestFragment target;

  private View view2131493073;

  @UiThread
  public ConfidenceTestFragment_ViewBinding(final ConfidenceTestFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception whose message names the field when the view is
    // absent or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_confidence_test_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_confidence_fab, "field 'refreshButton' and method 'onFabClick'");
    target.refreshButton = Utils.castView(view, R.id.fragment_confidence_fab, "field 'refreshButton'", FloatingActionButton.class);
    // Kept so unbind can detach the listener from the same view.
    view2131493073 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // does not refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    // Optional lookup: scrollView is null when the layout lacks the view, with no exception.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.fragment_confidence_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_confidence_test_progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.fragment_confidence_test_header, "field 'headerImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfidenceTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshButton = null;
    target.scrollView = null;
    target.progressLayout = null;
    target.headerImage = null;

    view2131493073.setOnClickListener(null);
    view2131493073 = null;
  }
}
