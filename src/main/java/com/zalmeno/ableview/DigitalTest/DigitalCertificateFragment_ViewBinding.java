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

/**
 * Binds the fragment's views and click handlers from the given root view; unbind must be called at
 * most once, and only after this constructor has run.
 */
public class DigitalCertificateFragment_ViewBinding implements Unbinder {
  private DigitalCertificateFragment target;

  private View loginButtonView;

  private View digitalCertificateButtonView;

  @UiThread
  public DigitalCertificateFragment_ViewBinding(final DigitalCertificateFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing from the layout, so a removed view
    // fails here rather than later as a null field.
    target.submitForm = Utils.findRequiredView(source, R.id.form_btn, "field 'submitForm'");
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'submitButton' and method 'formButtonOnClick'");
    target.submitButton = Utils.castView(view, R.id.login_btn, "field 'submitButton'", Button.class);
    // The button view is kept so unbind can detach its listener after the fragment's fields are
    // cleared.
    loginButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so formButtonOnClick runs once per burst
    // of clicks.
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
    // This view is bound only for its click handler and has no matching field in the fragment.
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
    // A second unbind throws instead of failing with a null pointer on the cleared listener views.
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

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // handlers.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    digitalCertificateButtonView.setOnClickListener(null);
    digitalCertificateButtonView = null;
  }
}
