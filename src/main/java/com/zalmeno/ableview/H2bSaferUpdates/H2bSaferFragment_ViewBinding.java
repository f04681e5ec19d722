/*
 * Connects H2bSaferFragment's progressBar and recyclerView fields to views found in the inflated
 * list layout, and sets them to null again on unbind.
 */
package com.zalmeno.ableview.H2bSaferUpdates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class H2bSaferFragment_ViewBinding implements Unbinder {
  private H2bSaferFragment target;

  @UiThread
  public H2bSaferFragment_ViewBinding(H2bSaferFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.list_recycler_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H2bSaferFragment target = this.target;
    // Unbinding works only once; a second call throws, because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
  }
}
