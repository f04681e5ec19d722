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

/**
 * Binds the fragment's view fields and click handlers. unbind reverses all of this.
 */
public class TestResultFragment_ViewBinding implements Unbinder {
  private TestResultFragment target;

  /**
   * Kept so unbind can detach the click listener from the login button.
   */
  private View view2131493252;

  /**
   * Kept so unbind can detach the click listener from the submit button in the form.
   */
  private View view2131493041;

  @UiThread
  public TestResultFragment_ViewBinding(final TestResultFragment target, View source) {
    this.target = target;

    View view;
    target.submit = Utils.findRequiredViewAsType(source, R.id.submitbutton, "field 'submit'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.maintext = Utils.findRequiredViewAsType(source, R.id.maintext, "field 'maintext'", TextView.class);
    target.maintext2 = Utils.findRequiredViewAsType(source, R.id.maintext2, "field 'maintext2'", TextView.class);
    target.submitForm = Utils.findRequiredView(source, R.id.form_btn, "field 'submitForm'");
    // One view serves both as the submitButton field and as the trigger for openForm.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'submitButton' and method 'openForm'");
    target.submitButton = Utils.castView(view, R.id.login_btn, "field 'submitButton'", Button.class);
    view2131493252 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openForm();
      }
    });
    target.submitViews = Utils.findRequiredViewAsType(source, R.id.login_views, "field 'submitViews'", ViewGroup.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_name, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_email, "field 'emailEditText'", EditText.class);
    // Only a click handler is bound here; the form submit button has no field.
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
    // Unbind may run only once; a second call throws because target has already been cleared.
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

    // Listeners are detached so the views no longer hold a reference to the fragment.
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
  }
}
