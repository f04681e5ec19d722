/*
 * Binds EmailDialogActivity's email field and apply button from its view tree and routes apply
 * clicks to applyOnClick. unbind undoes this once and leaves the binding unusable afterward.
 */
package com.zalmeno.ableview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmailDialogActivity_ViewBinding implements Unbinder {
  private EmailDialogActivity target;

  private View view2131492887;

  @UiThread
  public EmailDialogActivity_ViewBinding(EmailDialogActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set before binding
    // or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailDialogActivity_ViewBinding(final EmailDialogActivity target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.activity_email_dialog_email, "field 'emailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_email_dialog_apply, "field 'applyButton' and method 'applyOnClick'");
    target.applyButton = Utils.castView(view, R.id.activity_email_dialog_apply, "field 'applyButton'", Button.class);
    view2131492887 = view;
    // The debouncing listener drops rapid repeat clicks, on top of the button disabling done in
    // applyOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailDialogActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.applyButton = null;

    view2131492887.setOnClickListener(null);
    view2131492887 = null;
  }
}
