/*
 * Butter Knife binding for the registration form. The constructor finds each required view in the
 * given layout, stores it in the fragment's fields, and hooks the close and submit buttons to the
 * fragment's click methods. The two clickable views are also kept here so unbind can detach their
 * listeners after clearing every field. unbind works once per binding; a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the check at the start of unbind relies on that.
   */
  private RegisterFragment target;

  /**
   * This view is kept only so unbind can remove its click listener.
   */
  private View closeButtonView;

  private View submitButtonView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // Reused for the two views that are both stored in a field and given a click listener.
    View view;
    // Throws, with the field and method named in the message, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.fragment_register_close_button, "field 'closeButton' and method 'closeButtonOnClick'");
    // castView checks that the view is an ImageView before storing it.
    target.closeButton = Utils.castView(view, R.id.fragment_register_close_button, "field 'closeButton'", ImageView.class);
    closeButtonView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap gives
    // one closeButtonOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonOnClick();
      }
    });
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_name_edit_text, "field 'nameEditText'", EditText.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_username_edit_text, "field 'usernameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_email_edit_text, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_password_edit_text, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_confirm_password_edit_text, "field 'confirmPasswordEditText'", EditText.class);
    // Roles and groups each bind a dropdown text view and the TextInputLayout around it.
    target.rolesEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_role_edit_text, "field 'rolesEditText'", AutoCompleteTextView.class);
    target.rolesParent = Utils.findRequiredViewAsType(source, R.id.fragment_register_role_parent, "field 'rolesParent'", TextInputLayout.class);
    target.groupsEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_groups_edit_text, "field 'groupsEditText'", AutoCompleteTextView.class);
    target.groupsParent = Utils.findRequiredViewAsType(source, R.id.fragment_register_groups_parent, "field 'groupsParent'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_register_submit_button, "field 'submitButton' and method 'submitOnClick'");
    target.submitButton = Utils.castView(view, R.id.fragment_register_submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    target.accessCodeEditText = Utils.findRequiredViewAsType(source, R.id.fragment_register_access_code_edit_text, "field 'accessCodeEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.nameEditText = null;
    target.usernameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.rolesEditText = null;
    target.rolesParent = null;
    target.groupsEditText = null;
    target.groupsParent = null;
    target.submitButton = null;
    target.accessCodeEditText = null;

    // Listeners are removed through the views kept here, because the fragment's fields were just
    // cleared.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
