/*
 * Connects LoginFragment's annotated view fields and click handlers to an inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id and stores it on the fragment.
 * Views that carry click handlers are also kept in private fields so unbind can remove their
 * listeners. Optional lookups may leave a field null, while required lookups throw when the id is
 * absent. unbind clears every bound fragment field and listener and may be called only once.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.morphingbutton.MorphingButton;
import com.dd.morphingbutton.impl.IndeterminateProgressButton;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.VideoSurfaceView;

public class LoginFragment_ViewBinding implements Unbinder
{
  /**
   * Fragment receiving the views; null after unbind, which is how a second unbind is detected.
   */
  private LoginFragment target;

  /**
   * Each of these holds a view that received a click listener, so unbind can detach it.
   */
  private View view2131492900;

  private View view2131492904;

  private View view2131492910;

  private View view2131492908;

  private View view2131492909;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source)
  {
    this.target = target;

    View view;
    // Optional lookups return null when the layout lacks the id; this is why the video and
    // no-video layouts can share one binder.
    target.parentLayout = Utils.findOptionalViewAsType(source, R.id.activity_login_parent, "field 'parentLayout'", FrameLayout.class);
    target.surfaceView = Utils.findOptionalViewAsType(source, R.id.activity_login_video_surface_view, "field 'surfaceView'", VideoSurfaceView.class);
    target.logoImageView = Utils.findOptionalViewAsType(source, R.id.activity_login_logo, "field 'logoImageView'", ImageView.class);
    target.usernameInput = Utils.findOptionalViewAsType(source, R.id.activity_login_username, "field 'usernameInput'", EditText.class);
    target.passwordInput = Utils.findOptionalViewAsType(source, R.id.activity_login_password, "field 'passwordInput'", EditText.class);
    // Required lookup: binding throws if the layout has no login button, and the found view is
    // also cast to IndeterminateProgressButton.
    view = Utils.findRequiredView(source, R.id.activity_login_button, "method 'loginOnClick'");
    target.loginButton = Utils.castView(view, R.id.activity_login_button, "field 'loginButton'", IndeterminateProgressButton.class);
    view2131492900 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.loginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_need_help, "method 'needHelpOnClick'");
    target.needHelpTextView = Utils.castView(view, R.id.activity_login_need_help, "field 'needHelpTextView'", TextView.class);
    view2131492904 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.needHelpOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_reset_password, "method 'resetPasswordOnClick'");
    target.resetPasswordTextView = Utils.castView(view, R.id.activity_login_reset_password, "field 'resetPasswordTextView'", TextView.class);
    view2131492910 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.resetPasswordOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_register, "method 'registerOnClick'");
    target.registerButton = Utils.castView(view, R.id.activity_login_register, "field 'registerButton'", MorphingButton.class);
    view2131492908 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.registerOnClick();
      }
    });
    target.backgroundImage = Utils.findOptionalViewAsType(source, R.id.activity_login_background, "field 'backgroundImage'", ImageView.class);
    // The register parent gets only a listener and no field, and routes to the same handler as the
    // register button.
    view = Utils.findRequiredView(source, R.id.activity_login_register_parent, "method 'registerOnClick'");
    view2131492909 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.registerOnClick();
      }
    });
  }

  /**
   * Throws IllegalStateException when called twice. Otherwise it drops the target reference first,
   * then nulls the fragment's view fields and removes each stored listener so the views no longer
   * call into the fragment.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.surfaceView = null;
    target.logoImageView = null;
    target.usernameInput = null;
    target.passwordInput = null;
    target.loginButton = null;
    target.needHelpTextView = null;
    target.resetPasswordTextView = null;
    target.registerButton = null;
    target.backgroundImage = null;

    view2131492900.setOnClickListener(null);
    view2131492900 = null;
    view2131492904.setOnClickListener(null);
    view2131492904 = null;
    view2131492910.setOnClickListener(null);
    view2131492910 = null;
    view2131492908.setOnClickListener(null);
    view2131492908 = null;
    view2131492909.setOnClickListener(null);
    view2131492909 = null;
  }
}
