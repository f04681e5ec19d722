package com.zalmeno.ableview.RssFeedView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

/**
 * Sets and clears the ViewHolder's view fields by resource id. Each required view must exist in
 * news_card_view, or binding fails.
 */
public class RssFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RssFeedAdapter.ViewHolder target;

  @UiThread
  public RssFeedAdapter$ViewHolder_ViewBinding(RssFeedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_date, "field 'date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_description, "field 'description'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.news_card_view_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RssFeedAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the fields are nulled only once.
    this.target = null;

    target.title = null;
    target.date = null;
    target.description = null;
    target.parent = null;
  }
}
