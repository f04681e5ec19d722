/*
 * Binds MainActivity's toolbar and its optional views with Butter Knife. The constructor looks
 * each id up under the source view and stores it in the activity's fields, and unbind sets the
 * fields back to null. The tablet title, drawer toggle, its parent and the fab may be missing from
 * the layout and are then left null, while the toolbar must exist.
 */
package com.zalmeno.ableview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // An optional lookup gives null when the id is not in the layout, and fails only when the view
    // is of another type.
    target.toolbarTitleTablet = Utils.findOptionalViewAsType(source, R.id.activity_main_toolbar_title, "field 'toolbarTitleTablet'", TextView.class);
    target.drawerToggleParentTablet = Utils.findOptionalViewAsType(source, R.id.activity_main_drawer_toggle_parent, "field 'drawerToggleParentTablet'", FrameLayout.class);
    target.drawerToggleTablet = Utils.findOptionalViewAsType(source, R.id.activity_main_drawer_toggle, "field 'drawerToggleTablet'", ImageButton.class);
    target.fab = Utils.findOptionalViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // A required lookup fails with an error that names the field when the toolbar is missing.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared below, so unbinding twice fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTablet = null;
    target.drawerToggleParentTablet = null;
    target.drawerToggleTablet = null;
    target.fab = null;
    target.toolbar = null;
  }
}
