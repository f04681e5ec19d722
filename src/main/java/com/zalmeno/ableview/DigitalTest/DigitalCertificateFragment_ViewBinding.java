/*
 * Connects a DigitalCertificateFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches debounced click handlers
 * that call the fragment's two button methods. unbind reverses all of this. Construction must run
 * on the UI thread once the source view exists, and unbind may be called only once per binding.
 */
package com.zalmeno.ableview.DigitalTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.ableview.R;

public class DigitalCertificateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DigitalCertificateFragment target;

  /**
   * Kept here as well as on the fragment so that unbind can still detach the click listener after
   * the fragment's fields are cleared.
   */
  private View loginButtonView;

  /**
   * The certificate button has no field on the fragment, so this is the only reference unbind can
   * use to remove its listener.
   */
  private View digitalCertificateButtonView;

  @UiThread
  public DigitalCertificateFragment_ViewBinding(final DigitalCertificateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from source, so a
    // layout missing any of these views stops binding here.
    target.submitForm = Utils.findRequiredView(source, R.id.form_btn, "field 'submitForm'");
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'submitButton' and method 'formButtonOnClick'");
    target.submitButton = Utils.castView(view, R.id.login_btn, "field 'submitButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap calls formButtonOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formButtonOnClick();
      }
    });
    target.submitViews = Utils.findRequiredViewAsType(source, R.id.login_views, "field 'submitViews'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_digital_test_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_name, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.digital_test_form_submit_email, "field 'emailEditText'", EditText.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_digital_test_progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.digital_test_loading_animation, "field 'animationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.digital_test_form_submit, "method 'getDigitalCertificateOnClick'");
    digitalCertificateButtonView = view;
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
    DigitalCertificateFragment target = this.target;
    // A second call fails here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitForm = null;
    target.submitButton = null;
    target.submitViews = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.nameEditText = null;
    target.emailEditText = null;
    target.progressLayout = null;
    target.animationView = null;

    // Listeners are removed through the views stored in this binding, since the fragment's
    // references were nulled just above.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    digitalCertificateButtonView.setOnClickListener(null);
    digitalCertificateButtonView = null;
  }
}
