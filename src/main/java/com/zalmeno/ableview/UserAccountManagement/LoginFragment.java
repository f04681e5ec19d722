/*
 * Shows the organisation-branded login screen, optionally with a looping background video, and
 * runs the sign-in flow. onCreateView picks the video or no-video layout, binds views with
 * ButterKnife and restores the branding strings. onViewCreated then fills any branding still
 * missing from the AppData passed in through withAppData, and colours the buttons. The login
 * button checks the inputs and connectivity, morphs into a progress indicator and hands the
 * credentials to RxLoginTask; its callback either stores a logged-in user, morphs to success and
 * finishes the host activity, or morphs to a retry icon with a snackbar. The help, reset-password
 * and register links replace the host's content frame with another fragment on the back stack, and
 * the MediaPlayer lives only while the video surface exists.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dd.morphingbutton.MorphingAnimation;
import com.dd.morphingbutton.MorphingButton;
import com.dd.morphingbutton.impl.IndeterminateProgressButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.RxLoginTask;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.CourseContent.PageContentFragment;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.VideoSurfaceView;
import com.zalmeno.digitallicence.R;

import java.io.IOException;

import objects.ContentMenu;

import org.json.JSONException;

/**
 * A simple {@link Fragment} subclass.
 */
public class LoginFragment extends Fragment
{


    /**
     * Inflated layout, kept so showSnackBar can search it for the parent view when the optional
     * parentLayout binding is null.
     */
    protected View rootView;
    @Nullable
    @BindView(R.id.activity_login_parent)
    protected FrameLayout parentLayout;
    @Nullable
    @BindView(R.id.activity_login_video_surface_view)
    protected VideoSurfaceView surfaceView;
    /**
     * Created in surfaceCreated, then released and set to null in surfaceDestroyed and onDestroy,
     * so it is non-null only while a video surface is live.
     */
    MediaPlayer mediaPlayer;
    //views
    @Nullable
    @BindView(R.id.activity_login_logo)
    protected ImageView logoImageView;
    @Nullable
    @BindView(R.id.activity_login_username)
    protected EditText usernameInput;
    @Nullable
    @BindView(R.id.activity_login_password)
    protected EditText passwordInput;
    @Nullable
    @BindView(R.id.activity_login_button)
    protected IndeterminateProgressButton loginButton;
    @Nullable
    @BindView(R.id.activity_login_need_help)
    protected TextView needHelpTextView;
    @Nullable
    @BindView(R.id.activity_login_reset_password)
    protected TextView resetPasswordTextView;
    @Nullable
    @BindView(R.id.activity_login_register)
    protected MorphingButton registerButton;
    @Nullable
    @BindView(R.id.activity_login_background)
    protected ImageView backgroundImage;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroy sets every bound
     * view field back to null and detaches the click listeners.
     */
    Unbinder unbinder;
    // variables
    protected AppData appData;
    /**
     * Branding values saved in onSaveInstanceState and read back in onCreateView; any still null
     * when onViewCreated runs is taken from appData. tintColor goes through Color.parseColor, so
     * it must be a colour string that method accepts, such as #RRGGBB.
     */
    protected String tintColor;
    protected String organisationCode;
    protected String logoUrl;

    public void LoginFragment()
    {
    }

    /**
     * Loads the raw resource named login_video into mediaPlayer, sizes the surface to the video's
     * aspect ratio at the surface's current height, and starts looping playback. For example, a
     * 1920x1080 video on an 800-pixel-high surface gives a ratio of about 1.778 and a width of
     * 1422 after truncation. Errors while opening or preparing are only logged.
     */
    private void prepareVideo(SurfaceView surfaceView, SurfaceHolder holder)
    {
        AssetFileDescriptor afd = null;
        try
        {
            // The resource is looked up by name at run time; if the package has no raw
            // login_video, getIdentifier returns 0 and openRawResourceFd throws into the catch
            // below.
            afd = getResources().openRawResourceFd(getContext().getResources().getIdentifier("login_video", "raw", getContext().getPackageName()));
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            mediaPlayer.prepare();
        }
        catch (Exception e)
        {
            Log.e("VideoSurfaceView", "Error setting data source: " + e.getMessage());
        }
        finally
        {
            // setDataSource lets the caller close the descriptor once it returns, so it is closed
            // here whether or not preparing succeeded.
            if (afd != null)
            {
                try
                {
                    afd.close();
                }
                catch (IOException e)
                {
                    Log.e("VideoSurfaceView", "Error Closing Asset File Descriptor: " + e.getMessage());
                }
            }
        }
        if (mediaPlayer != null)
        {
            float videoWidth = mediaPlayer.getVideoWidth();
            float videoHeight = mediaPlayer.getVideoHeight();
            int height = surfaceView.getHeight();
            float videoProportion = (videoWidth) / (videoHeight);
            // keep the video's aspect ratio at the surface's height
            float newWidth = videoProportion * height;
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.height = height;
            lp.width = (int) newWidth;
            surfaceView.setLayoutParams(lp);
            // Display, looping and start come after prepare, so playback begins on the given
            // holder as soon as the surface is created.
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /**
     * Builder-style setter that returns this, so a caller can write new
     * LoginFragment().withAppData(data).
     */
    public LoginFragment withAppData(AppData appData)
    {
        this.appData = appData;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // These keys must match the ones read in onCreateView, so the branding survives
        // recreation.
        outState.putString("logoUrl", logoUrl);
        outState.putString("tintColor", tintColor);
        outState.putString("organisationCode", organisationCode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        if (AbleApplication.getInstance().isLoginVideoEnabled())
        {
            // The chosen layout decides which @Nullable views ButterKnife finds; surfaceView is
            // checked below before the video callback is attached.
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
        } else
        {
            rootView = inflater.inflate(R.layout.fragment_login_no_video, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Restored values take priority; onViewCreated fills only the ones that are still null.
        if (savedInstanceState != null)
        {
            tintColor = savedInstanceState.getString("tintColor");
            organisationCode = savedInstanceState.getString("organisationCode");
            logoUrl = savedInstanceState.getString("logoUrl");
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // set screen view
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Login Fragment", Fragment.class.getSimpleName());

        if (surfaceView != null)
        {
            // The player is tied to the surface lifecycle: a new one is built each time the
            // surface is created, and it is released when the surface is destroyed.
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback()
            {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder)
                {
                    // prepareVideo reads the surface height, so sizing has to wait until the
                    // surface exists.
                    mediaPlayer = new MediaPlayer();
                    prepareVideo(surfaceView, surfaceHolder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2)
                {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder)
                {
                    // surfaceCreated makes a new player when the surface comes back
                    if (mediaPlayer != null)
                    {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // check if the tintColor and organisationCode variables are not set
        // set them to values from the AppData Object
        if (tintColor == null)
        {
            tintColor = appData.getTintColor();
        }
        if (organisationCode == null)
        {
            organisationCode = appData.getOrganisationData().getCode();

        }
        if (logoUrl == null)
        {
            logoUrl = appData.getOrganisationData().getLogoUrl();
        }
        Utility.loadImageToView(logoUrl, logoImageView, getContext());
        if (backgroundImage != null)
        {
            Utility.loadImageToView(AbleApplication.getInstance().getLoginImage(), backgroundImage, getContext());
        }
        // loginButton and registerButton are used without null checks; the binder looks both up as
        // required views and throws at bind time if either is absent.
        loginButton.setBackgroundColor(Color.parseColor(tintColor));
        loginButton.setTextColor(ActivityCompat.getColor(getContext(), R.color.text_color));
        // The register button is tinted only when registration is allowed; otherwise it keeps its
        // layout styling.
        if (AbleApplication.getInstance().userCanRegister())
        {
            registerButton.setBackgroundColor(Color.parseColor(tintColor));
            registerButton.setTextColor(ActivityCompat.getColor(getContext(), R.color.text_color));
        }


        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Colours the help link, then either colours the reset-password link or removes it from the
     * layout (GONE) when password reset is not allowed.
     */
    protected void setLinksTextColor()
    {
        needHelpTextView.setTextColor(ActivityCompat.getColor(getContext(), R.color.text_color));

        if (AbleApplication.getInstance().userCanResetPassword())
        {
            resetPasswordTextView.setTextColor(ActivityCompat.getColor(getContext(), R.color.text_color));
        } else
        {
            resetPasswordTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Checks run in this order: empty username, empty password, then connectivity. The first
     * failure shows a snackbar without a retry action, and nothing is sent. Otherwise the button
     * becomes a progress indicator, touches stay blocked until morphToFailure unblocks them, and
     * RxLoginTask starts with the raw input text and the organisation code from appData.
     */
    @OnClick(R.id.activity_login_button)
    public void loginOnClick()
    {
        if (usernameInput.getText().toString().isEmpty())
        {
            showSnackBar(getString(R.string.enter_user_name_warning), false);
        } else if (passwordInput.getText().toString().isEmpty())
        {
            showSnackBar(getString(R.string.enter_password_warning), false);
        } else if (!com.zalmeno.ablecore.Utility.CheckInternet(getContext()))
        {
            showSnackBar(getString(R.string.check_internet), false);
        } else
        {
            morphToProgress(loginButton);
            loginButton.blockTouch();
            new RxLoginTask().startLogin(
                    usernameInput.getText().toString(),
                    passwordInput.getText().toString(),
                    appData.getOrganisationData().code,
                    new RxLoginTask.OnUserReadyListener()
                    {
                        @Override
                        public void onUserReady(AbleUser user)
                        {
                            // The state comparison ignores case, so LoggedIn counts as well.
                            // Stored user and result rows are deleted first, so rows from a
                            // previous account are gone before this user is added.
                            if (user != null && user.getState().equalsIgnoreCase("loggedin"))
                            {
                                getActivity().getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);
                                getActivity().getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
                                try
                                {
                                    // The password is read again from the input at callback time
                                    // and stored with the user. A JSONException from any step in
                                    // this block morphs the button to failure and shows a retry
                                    // snackbar.
                                    AbleUser.addUserToDB(user, passwordInput.getText().toString(), getContext());

                                    AbleUser.subscribeUserToTopics(user, AbleApplication.getInstance());
                                    appData.refreshUser();
                                    appData.refreshAppData();
                                    // Runs last because morphToSuccess finishes the activity once
                                    // its animation ends.
                                    morphToSuccess();
                                }
                                catch (JSONException e)
                                {
                                    FirebaseCrash.report(e);
                                    Log.e("LoginFragment", e.getMessage());
                                    morphToFailure();
                                    showSnackBar(getString(R.string.error_logging_in), true);
                                }
                            } else if (user != null && user.getState().equalsIgnoreCase("pending"))
                            {
                                morphToFailure();
                                showSnackBar(getString(R.string.account_not_approved), true);
                            } else
                            {
                                morphToFailure();
                                showSnackBar(getString(R.string.check_user_or_password), true);
                            }
                        }

                        // Transport or task failures are logged, reported to crash reporting and
                        // offered a retry.
                        @Override
                        public void onError(Throwable e)
                        {
                            Log.e("LoginActivity", "Error Logging In " + e.getMessage());
                            FirebaseCrash.report(e);
                            morphToFailure();
                            showSnackBar(getString(R.string.error_logging_in), true);
                        }
                    });


        }
    }

    /**
     * Gathers four spinner colours, a grey base colour and a corner radius, and picks the width
     * from the isTablet flag (mb_width_200 on tablets, mb_width_120 otherwise). It then blocks
     * touches and morphs the button into a progress bar over 500 ms.
     */
    private void morphToProgress(@NonNull final IndeterminateProgressButton button)
    {
        int progressColor1 = ActivityCompat.getColor(getContext(), R.color.app_blue);
        int progressColor2 = ActivityCompat.getColor(getContext(), R.color.app_green);
        int progressColor3 =
                ActivityCompat.getColor(getContext(), R.color.app_orange);
        int progressColor4 = ActivityCompat.getColor(getContext(), R.color.app_red);

        int color = ActivityCompat.getColor(getContext(), R.color.mb_gray);

        int circleRadius = (int) getResources().getDimension(R.dimen.mb_corner_radius_4);
        int width;
        if (getResources().getBoolean(R.bool.isTablet))
        {
            width = (int) getResources().getDimension(R.dimen.mb_width_200);
        } else
        {
            width = (int) getResources().getDimension(R.dimen.mb_width_120);
        }
        int height = (int) getResources().getDimension(R.dimen.mb_height_8);
        int duration = 500;

        button.blockTouch();
        button.morphToProgress(color, circleRadius,
                width, height, duration, progressColor1, progressColor2, progressColor3, progressColor4);
    }

    /**
     * Turns the button into a round, tint-coloured retry icon sized by mb_height_56 and re-enables
     * touches so it can be pressed again. Its listener does nothing when the animation ends.
     */
    private void morphToFailure()
    {

        loginButton.setBackgroundColor(ActivityCompat.getColor(getContext(), android.R.color.holo_red_dark));
        loginButton.unblockTouch();
        MorphingButton.Params circle = MorphingButton.Params.create()
                .duration(500)
                .cornerRadius((int) getResources().getDimension(R.dimen.mb_height_56))
                .width((int) getResources().getDimension(R.dimen.mb_height_56))
                .height((int) getResources().getDimension(R.dimen.mb_height_56))
                .color(Color.parseColor(tintColor))
                .colorPressed(ActivityCompat.getColor(getContext(), android.R.color.holo_red_dark))
                .icon(R.drawable.ic_replay_black_24dp)
                .animationListener(new MorphingAnimation.Listener()
                {
                    @Override
                    public void onAnimationEnd()
                    {

                    }
                });
        loginButton.morph(circle);
    }

    /**
     * Morphs the button into a round check icon. Only after the 500 ms animation ends does the
     * host activity get RESULT_OK and finish. Touches stay blocked meanwhile.
     */
    private void morphToSuccess()
    {

        loginButton.setBackgroundColor(ActivityCompat.getColor(getContext(), android.R.color.holo_green_light));

        MorphingButton.Params circle = MorphingButton.Params.create()
                .duration(500)
                .cornerRadius((int) getResources().getDimension(R.dimen.button_morphing_dimenstion))
                .width((int) getResources().getDimension(R.dimen.button_morphing_dimenstion))
                .height((int) getResources().getDimension(R.dimen.button_morphing_dimenstion))
                .color(Color.parseColor(tintColor))
                .colorPressed(ActivityCompat.getColor(getContext(), R.color.mb_green))
                .icon(R.drawable.ic_done)
                .animationListener(new MorphingAnimation.Listener()
                {
                    @Override
                    public void onAnimationEnd()
                    {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
        loginButton.morph(circle);
    }

    /**
     * Shows a short snackbar on parentLayout, or on the view with the same id found in rootView
     * when that binding is null. With showAction set, a Retry action reruns loginOnClick, which
     * validates the inputs again before sending anything.
     */
    private void showSnackBar(String message, boolean showAction)
    {
        Snackbar snackbar = Snackbar
                .make(parentLayout == null ? rootView.findViewById(R.id.activity_login_parent) : parentLayout, message, Snackbar.LENGTH_SHORT);
        if (showAction)
        {
            snackbar.setAction(getString(R.string.retry), new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    loginOnClick();
                }
            });
        }
        snackbar.show();
    }

    @OnClick(R.id.activity_login_need_help)
    public void needHelpOnClick()
    {
        openGenericContentFragment(AbleApplication.getInstance().getNeedHelpFileName());
    }

    /**
     * Wraps the file name in a ContentMenu titled Need Help and shows it in a PageContentFragment,
     * using the organisation code as the course code. Because the replace is added to the back
     * stack, Back returns to the login screen.
     */
    private void openGenericContentFragment(String filename)
    {
        ContentMenu contentMenu = new ContentMenu();
        contentMenu.setHtml(filename);
        contentMenu.setText("Need Help");

        Fragment needHelpFragment = new PageContentFragment().withPage(contentMenu).withCourseCode(appData.getOrganisationData().code);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.login_activity_content_frame, needHelpFragment, "Need Help Fragment")
                .addToBackStack("Need Help Fragment")
                .commit();
    }

    /**
     * Slides in ForgetPasswordFragment for the current organisation code, on the back stack under
     * the name Reset Password.
     */
    @OnClick(R.id.activity_login_reset_password)
    public void resetPasswordOnClick()
    {
        getActivity().
                getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .replace(R.id.login_activity_content_frame, new ForgetPasswordFragment().withOrgCode(appData.getOrganisationData().getCode()), "Reset Password")
                .addToBackStack("Reset Password")
                .commit();

    }

    /**
     * Bound to both the register button and its parent view, so a tap on either one opens
     * RegisterFragment the same way.
     */
    @OnClick({R.id.activity_login_register, R.id.activity_login_register_parent})
    public void registerOnClick()
    {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .replace(R.id.login_activity_content_frame, new RegisterFragment().withOrgCode(appData.getOrganisationData().getCode()), "Register")
                .addToBackStack("Register")
                .commit();
    }

    /**
     * Releases the player here when the surface callback has not already done so.
     */
    @Override
    public void onDestroy()
    {
        if (unbinder != null)
            unbinder.unbind();
        // unbinding clears surfaceView, so check the player itself
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
