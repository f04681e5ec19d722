/*
 * Connects TestResultFragment's annotated fields and click handlers to views in its inflated
 * layout. The constructor finds each view by id in the source view, casts it to the field's type
 * and assigns it. It also attaches debouncing click listeners that call openForm and
 * getDigitalCertificateOnClick. unbind reverses all of this by nulling the fields and detaching
 * both listeners.
 */
package com.zalmeno.ableview.DigitalTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class TestResultFragment_ViewBinding implements Unbinder {
  private TestResultFragment target;

  /**
   * Holds the login_btn view so unbind can remove its listener.
   */
  private View view2131493252;

  /**
   * Holds the form submit view so unbind can remove its listener.
   */
  private View view2131493041;

  @UiThread
  public TestResultFragment_ViewBinding(final TestResultFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when the id is missing or
    // has the wrong type.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submitbutton, "field 'submit'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.maintext = Utils.findRequiredViewAsType(source, R.id.maintext, "field 'maintext'", TextView.class);
    target.maintext2 = Utils.findRequiredViewAsType(source, R.id.maintext2, "field 'maintext2'", TextView.class);
    target.submitForm = Utils.findRequiredView(source, R.id.form_btn, "field 'submitForm'");
    // login_btn is bound twice: as the submitButton field and as the trigger for openForm.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'submitButton' and method 'openForm'");
    target.submitButton = Utils.castView(view, R.id.login_btn, "field 'submitButton'", Button.class);
    view2131493252 = view;
    // The debouncing listener ignores further clicks fired in quick succession, so one tap opens
    // or closes the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openForm();
      }
    });
    target.submitViews = Utils.findRequiredViewAsType(source, R.id.login_views, "field 'submitViews'", ViewGroup.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_name, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_email, "field 'emailEditText'", EditText.class);
    // This view is not kept in any fragment field; it only receives the submit click handler.
    view = Utils.findRequiredView(source, R.id.digital_test_form_submit, "method 'getDigitalCertificateOnClick'");
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDigitalCertificateOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;
    target.name = null;
    target.score = null;
    target.maintext = null;
    target.maintext2 = null;
    target.submitForm = null;
    target.submitButton = null;
    target.submitViews = null;
    target.nameEditText = null;
    target.emailEditText = null;

    view2131493252.setOnClickListener(null);
    view2131493252 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
  }
}
