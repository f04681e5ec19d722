/*
 * Exercises the login, register and reset-password screens under Robolectric against the StandIn
 * rule's server, checking the snackbars, dialogs and stored user each path leads to. The activity
 * field holds the current test's login activity; startLoginScreen and loginScreen create it and
 * wait for its login fragment, and type, pick and logIn work the forms on it. Some tests point the
 * base-URL system property at an address with no listener to force failures, and route RxJava's
 * new-thread scheduler to a TestScheduler so the test decides when network work runs. Those tests
 * reset RxJavaPlugins in finally, so later tests get the real schedulers.
 */
package com.zalmeno.ableview.UserAccountManagement;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by each test before loginScreen, logIn or the form helpers read it.
     */
    private LoginActivity activity;

    /** An address where no server listens. */
    private static final String NO_SERVER = "http://127.0.0.1:9/";

    @Test
    public void loginFromTheLoggedOutMenuRefusesAnEmptyFieldAWrongPasswordAndAPendingUserAndKeepsAGoodOne() throws Exception {
        DsatMainActivity main = AppDriver.start(null);
        shadowOf(main).clickMenuItem(R.id.logged_out_menu_login);
        // The logged-out menu's login item must start the login screen for a result with
        // LoginActivity.REQUEST_CODE; the activity is then built from that recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.REQUEST_CODE, started.requestCode);
        activity = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        View login = loginScreen();

        // Each refusal leaves the screen open, so one login view serves all four attempts in turn;
        // the good login returns 0 because the activity finishes.
        assertEquals(R.string.enter_password_warning, logIn(login, "pupil", ""));
        assertEquals(R.string.check_user_or_password, logIn(login, "pupil", "Wrong123"));
        assertEquals(R.string.account_not_approved, logIn(login, "newstaff", "Newstaff123"));
        assertEquals(0, logIn(login, "staff", "Staff123"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After the accepted login the user provider holds exactly one row, the account just
        // logged in.
        try (Cursor user = activity.getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, user.getCount());
            user.moveToFirst();
            assertEquals("staff", user.getString(user.getColumnIndex("userName")));
        }
    }

    @Test
    public void registerRefusesAnInvalidEmailAndSendsAValidForm() throws Exception {
        startLoginScreen();
        click(activity.findViewById(R.id.activity_login_register));
        Fragment register = activity.getSupportFragmentManager().findFragmentByTag("Register");
        // Tapping register shows a dialog while the form loads; once it is no longer showing, the
        // form's fields can be filled.
        AppDriver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View form = register.getView();
        type(form, R.id.fragment_register_name_edit_text, "Nina New");
        type(form, R.id.fragment_register_username_edit_text, "ninanew");
        // An address with nothing after the at sign is refused with the invalid_email snackbar,
        // checked below.
        type(form, R.id.fragment_register_email_edit_text, "nina@");
        type(form, R.id.fragment_register_password_edit_text, "Secret123");
        type(form, R.id.fragment_register_confirm_password_edit_text, "Secret123");
        // Groups and role are dropdowns, so they are chosen through pick rather than typed.
        pick(form.findViewById(R.id.fragment_register_groups_edit_text), "Year 5");
        pick(form.findViewById(R.id.fragment_register_role_edit_text), "Staff");

        click(form.findViewById(R.id.fragment_register_submit_button));
        assertEquals(activity.getString(R.string.invalid_email), AppDriver.snackbar(activity));

        type(form, R.id.fragment_register_email_edit_text, "nina@dsat.example");
        click(form.findViewById(R.id.fragment_register_submit_button));
        // A valid form first asks to confirm the role; only the positive button sends the request.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.confirm_role_title), shadowOf(confirm).getTitle().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // a progress dialog comes before the answer's
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals(activity.getString(R.string.request_completed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Logging in straight through StandIn shows the new account was stored in the pending
        // state.
        AbleUser registered = (AbleUser) StandIn.logIn("ninanew", "Secret123");
        assertEquals("pending", registered.getState());
    }

    @Test
    public void resetPasswordIsSentAndClosesTheLoginScreen() {
        startLoginScreen();
        click(activity.findViewById(R.id.activity_login_reset_password));
        View form = activity.getSupportFragmentManager().findFragmentByTag("Reset Password").getView();
        type(form, R.id.fragment_reset_password_username, "pupil");
        type(form, R.id.fragment_reset_password_email, "pupil@dsat.example");
        click(form.findViewById(R.id.fragment_reset_password_submit));
        // The first dialog is the progress dialog, the answer's comes after it.
        AppDriver.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.request_completed), shadowOf(done).getTitle().toString());
        // Confirming the answer dialog finishes the login activity.
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterALoginTheServerCouldNotAnswerTheButtonTakesTheNextTap() {
        startLoginScreen();
        View login = loginScreen();
        type(login, R.id.activity_login_username, "staff");
        type(login, R.id.activity_login_password, "Staff123");
        // The failure is forced after the fields are filled, so the retry below reuses the same
        // screen and input.
        System.setProperty(AbleApplication.BASE_URL_PROPERTY, NO_SERVER);
        click(login.findViewById(R.id.activity_login_button));
        AppDriver.waitFor(() -> activity.getString(R.string.error_logging_in).equals(AppDriver.snackbar(activity)));

        System.setProperty(AbleApplication.BASE_URL_PROPERTY, standIn.getBaseUrl());
        View button = login.findViewById(R.id.activity_login_button);
        // The second tap is sent as raw down and up touches; a view only performs its click on
        // such touches when it is enabled, so this proves the failed login left the button usable.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // The retry against the working server finishes the activity.
        AppDriver.waitFor(activity::isFinishing);
    }

    @Test
    public void registerOffersItsRetryEachTimeTheOrganisationCannotBeFetched() {
        startLoginScreen();
        System.setProperty(AbleApplication.BASE_URL_PROPERTY, NO_SERVER);
        TestScheduler network = new TestScheduler();
        // Every Schedulers.newThread() call now returns the TestScheduler, so the organisation
        // fetch waits until triggerActions runs it.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> network);
        try {
            click(activity.findViewById(R.id.activity_login_register));
            // Two rounds show the retry action comes back after a retry fails too, not only after
            // the first failure.
            for (int i = 0; i < 2; i++) {
                network.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(activity.getString(R.string.something_went_wrong), AppDriver.snackbar(activity));
                // Tapping the snackbar's action starts the fetch again, held on the TestScheduler
                // until the next round.
                click(activity.findViewById(android.support.design.R.id.snackbar_action));
                // the snackbar has gone before the retry fails
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                assertNull(AppDriver.snackbar(activity));
            }
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void leavingRegisterOrResetWhileItsRequestRunsDropsTheAnswer() {
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // Errors RxJava sends to its global handler are recorded here, so the test can check none
        // appears once the screen is gone.
        RxJavaPlugins.setErrorHandler(crash::set);
        TestScheduler network = new TestScheduler();
        try {
            // Register starts its request on opening, while reset sends only once its form is
            // submitted, hence the extra steps for reset.
            for (int id : new int[]{R.id.activity_login_register, R.id.activity_login_reset_password}) {
                ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
                activity = controller.get();
                View login = loginScreen();
                // The handler is set after setup, so only work started by this click lands on the
                // TestScheduler.
                RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> network);
                click(login.findViewById(id));
                if (id == R.id.activity_login_reset_password) {
                    View form = activity.getSupportFragmentManager().findFragmentByTag("Reset Password").getView();
                    type(form, R.id.fragment_reset_password_username, "pupil");
                    type(form, R.id.fragment_reset_password_email, "pupil@dsat.example");
                    click(form.findViewById(R.id.fragment_reset_password_submit));
                }
                // The activity is destroyed while its request is still held on the TestScheduler.
                controller.pause().stop().destroy();
                // Clearing the handler lets later newThread calls use the real scheduler; work
                // already held still runs when triggerActions is called.
                RxJavaPlugins.setNewThreadSchedulerHandler(null);
                network.triggerActions();
                shadowOf(Looper.getMainLooper()).idle();
                // Running the held work after the destroy must not have raised any error.
                assertNull(crash.get());
            }
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void resetPasswordTakesTheOrganisationPickedFromTheFilteredList() throws Exception {
        startLoginScreen();
        // an organisation with children to choose from
        JsonObject app = new JsonParser().parse(new InputStreamReader(activity.getResources().openRawResource(R.raw.app), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray children = new JsonArray();
        for (String name : new String[]{"North School", "South School"}) {
            JsonObject child = new JsonObject();
            child.addProperty("name", name);
            children.add(child);
        }
        app.getAsJsonObject("organisation").add("children", children);
        // The edited copy is written as app.json in the app's files directory; the test relies on
        // the reset form reading its children from there.
        Files.write(new File(activity.getFilesDir(), "app.json").toPath(), app.toString().getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> codes = new HashMap<>();
        codes.put("North School", "NORTH");
        codes.put("South School", "SOUTH");
        // The form starts with code DSAT and a map from school name to code; picking a school
        // should replace the code with the mapped one.
        ForgetPasswordFragment reset = new ForgetPasswordFragment().withOrgCode("DSAT").withOrganisationMap(codes);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.login_activity_content_frame, reset).commitNow();

        AutoCompleteTextView organisation = reset.getView().findViewById(R.id.fragment_reset_password_organisation);
        organisation.setText("Sou");
        // Typing Sou narrows the dropdown to South School; the wait covers the filtering, which
        // Android's Filter does off the main thread.
        AppDriver.waitFor(() -> organisation.getAdapter().getCount() == 1);
        pick(organisation, "South School");
        // orgCode is read as a field, so it must stay visible to this package.
        assertEquals("SOUTH", reset.orgCode);
    }

    /** Starts the login screen as the app names it (AbleApplication.getLoginActivity()). */
    private void startLoginScreen() {
        // asSubclass throws ClassCastException if the login class the application names is not a
        // LoginActivity.
        activity = Robolectric.buildActivity(AbleApplication.getInstance().getLoginActivity().asSubclass(LoginActivity.class)).setup().get();
        loginScreen();
    }

    private View loginScreen() {
        // The login fragment may not be attached right after setup, so this waits until the tag
        // finds it; the second lookup then returns it.
        AppDriver.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Login Fragment") != null);
        return activity.getSupportFragmentManager().findFragmentByTag("Login Fragment").getView();
    }

    /** Logs in on the login screen; the string id of the snackbar that answers, or 0 when the screen closes. */
    private int logIn(View login, String username, String password) {
        type(login, R.id.activity_login_username, username);
        type(login, R.id.activity_login_password, password);
        click(login.findViewById(R.id.activity_login_button));
        // Only these three snackbar texts count as answers; any other text keeps the loop waiting
        // until the ten-second limit fails the test.
        int[] answers = {R.string.enter_password_warning, R.string.check_user_or_password, R.string.account_not_approved};
        long end = System.currentTimeMillis() + 10_000;
        // A finishing activity means the login was accepted and the screen closed, so the loop
        // ends and 0 is returned.
        while (!activity.isFinishing()) {
            for (int answer : answers) {
                if (activity.getString(answer).equals(AppDriver.snackbar(activity))) {
                    // Lets the snackbar go, so the next answer is a new one.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    return answer;
                }
            }
            assertTrue("no answer", System.currentTimeMillis() < end);
            // Advancing the looper clock 50 ms between checks lets the reply and the snackbar it
            // shows arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return 0;
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Opens the dropdown and taps the row with that text. */
    private static void pick(AutoCompleteTextView field, String text) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's list comes from AutoCompleteTextView's private mPopup field, which has no
        // public getter.
        ListView rows = ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
        // Only rows already laid out as children are searched, so the wanted row must be showing
        // in the popup.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.performItemClick(rows.getChildAt(i), i, i);
                // Tapping the row must also copy its text into the field.
                assertEquals(text, field.getText().toString());
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
