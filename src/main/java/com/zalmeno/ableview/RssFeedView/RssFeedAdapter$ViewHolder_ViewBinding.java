/*
 * Binds the four views of an RssFeedAdapter.ViewHolder by id and clears them again on unbind.
 */
package com.zalmeno.ableview.RssFeedView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class RssFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RssFeedAdapter.ViewHolder target;

  @UiThread
  public RssFeedAdapter$ViewHolder_ViewBinding(RssFeedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or has the wrong type; the quoted field name goes
    // into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_date, "field 'date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.news_item_card_view_description, "field 'description'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.news_card_view_parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RssFeedAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.description = null;
    target.parent = null;
  }
}
