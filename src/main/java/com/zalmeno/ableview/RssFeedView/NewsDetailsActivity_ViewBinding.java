/*
 * Binds NewsDetailsActivity's collapsing toolbar, toolbar, fab, header image and web view with
 * Butter Knife, all of them required, and routes fab clicks to fabOnClick. The fab is kept in
 * view2131427518 so unbind can remove its click listener after clearing the activity's fields.
 */
package com.zalmeno.ableview.RssFeedView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  /**
   * Holds the fab from binding until unbind, where its click listener is removed.
   */
  private View view2131427518;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The fab is looked up once and used both for the field, after a type check, and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'fabOnClick'");
    target.floatingActionButton = Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    view2131427518 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls fabOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabOnClick();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'imageView'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Unbinding twice fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.floatingActionButton = null;
    target.imageView = null;
    target.webView = null;

    // The anonymous listener holds the activity, so removing it stops the fab from keeping the
    // activity reachable after unbind.
    view2131427518.setOnClickListener(null);
    view2131427518 = null;
  }
}
