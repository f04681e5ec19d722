/*
 * Binds ForgetPasswordFragment's fields and click handlers to views in the source view. Each
 * required lookup fails if the id is missing or the view has the wrong type. The submit and close
 * views get debouncing listeners that call requestResetPassword and closeButtonOnClick. Both views
 * are kept so unbind can remove their listeners, after it clears the fragment's view fields and
 * this object's target; a second unbind throws.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * Holds the submit view so unbind can detach its listener.
   */
  private View view2131493160;

  /**
   * Holds the close view so unbind can detach its listener.
   */
  private View view2131493153;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.organisationSelectorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_reset_password_organisation_parent, "field 'organisationSelectorLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.fragment_reset_password_email, "field 'emailEditText'", EditText.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_reset_password_username, "field 'usernameEditText'", EditText.class);
    target.organisationAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.fragment_reset_password_organisation, "field 'organisationAutoCompleteTextView'", AutoCompleteTextView.class);
    target.formParent = Utils.findRequiredViewAsType(source, R.id.fragment_reset_password_parent_parent, "field 'formParent'", LinearLayout.class);
    // The untyped view is needed for the click listener, and castView then checks it against the
    // field's type.
    view = Utils.findRequiredView(source, R.id.fragment_reset_password_submit, "field 'submitButton' and method 'requestResetPassword'");
    target.submitButton = Utils.castView(view, R.id.fragment_reset_password_submit, "field 'submitButton'", Button.class);
    view2131493160 = view;
    // The debouncing listener filters rapid repeated clicks, so one tap starts one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_reset_password_close, "field 'closeButton' and method 'closeButtonOnClick'");
    target.closeButton = Utils.castView(view, R.id.fragment_reset_password_close, "field 'closeButton'", ImageView.class);
    view2131493153 = view;
    // The close button gets the same debouncing wrapper, calling closeButtonOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organisationSelectorLayout = null;
    target.emailEditText = null;
    target.usernameEditText = null;
    target.organisationAutoCompleteTextView = null;
    target.formParent = null;
    target.submitButton = null;
    target.closeButton = null;

    // Removing the listeners drops their captured reference to the fragment.
    view2131493160.setOnClickListener(null);
    view2131493160 = null;
    view2131493153.setOnClickListener(null);
    view2131493153 = null;
  }
}
