/*
 * Looks up the page activity's toolbar, header frame, collapsing toolbar, app bar and two floating
 * buttons in a root view, stores each in the activity's fields, and sends the buttons' clicks to
 * nextOnClick and prevOnClick. unbind clears those fields and the button listeners, and a second
 * call throws.
 */
package com.zalmeno.ableview.CourseContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class PageContentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private PageContentActivity target;

  /**
   * The raw button views are kept only so unbind can detach their click listeners.
   */
  private View nextFabView;
  private View prevFabView;

  @UiThread
  public PageContentActivity_ViewBinding(PageContentActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageContentActivity_ViewBinding(final PageContentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_module_page_header_image_phone, "field 'imageView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'nextFloatingActionButton' and method 'nextOnClick'");
    target.nextFloatingActionButton = Utils.castView(view, R.id.fab_next, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    nextFabView = view;
    // The debouncing listener drops a click that lands before the previous one is released, so a
    // quick double tap calls nextOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_prev, "field 'previousFloatingActionButton' and method 'prevOnClick'");
    target.previousFloatingActionButton = Utils.castView(view, R.id.fab_prev, "field 'previousFloatingActionButton'", FloatingActionButton.class);
    prevFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevOnClick();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    PageContentActivity target = this.target;
    // Clearing target before anything else makes any later call fail here rather than touch
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.nextFloatingActionButton = null;
    target.previousFloatingActionButton = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;

    nextFabView.setOnClickListener(null);
    nextFabView = null;
    prevFabView.setOnClickListener(null);
    prevFabView = null;
  }
}
