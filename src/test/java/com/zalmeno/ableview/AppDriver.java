package com.zalmeno.ableview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppDataState;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.digitallicence.DsatMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does and drives its drawer, for the screen tests. */
public final class AppDriver {

    /** Logs in at the stand-in and keeps the user as the login screen does, so the next start is this user's. */
    public static AbleUser logIn(String username, String password) throws Exception {
        // The login goes through StandIn, so the returned user carries whatever StandIn holds for
        // these credentials.
        AbleUser user = (AbleUser) StandIn.logIn(username, password);
        AbleUser.addUserToDB(user, password, AbleApplication.getInstance());
        AbleUser.subscribeUserToTopics(user, AbleApplication.getInstance());
        return user;
    }

    /** Launches DsatMainActivity (with the intent's extras, if any) and waits until its drawer shows a screen. */
    public static DsatMainActivity start(Intent intent) {
        // Resets AppDataState before every launch, so a second start in one test does not begin
        // from the first start's state.
        AppDataState.reset();
        ActivityController<DsatMainActivity> controller = intent == null
                ? Robolectric.buildActivity(DsatMainActivity.class)
                : Robolectric.buildActivity(DsatMainActivity.class, intent);
        DsatMainActivity activity = controller.setup().get();
        // setup() can return before the drawer or the first screen exists, so wait for both, not
        // just one.
        waitFor(() -> activity.drawer != null && content(activity) != null);
        return activity;
    }

    /** Runs the main looper until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, so the number of passes depends on how long each idle()
        // takes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the work queued on the main looper before each check, so posted callbacks can
            // make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Checked only after a false result, so a condition that turns true on the last pass
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause lets work on other threads move on between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed and looping on.
                throw new AssertionError(e);
            }
        }
    }

    /** The names of the drawer's items, section headers included, in order. */
    public static List<String> drawerNames(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (IDrawerItem item : activity.drawer.getDrawerItems()) {
            // Every drawer item is cast to Nameable; an item without a name makes this throw
            // ClassCastException.
            names.add(((Nameable) item).getName().getText().toString());
        }
        return names;
    }

    /** Clicks the drawer item of that name, as a tap does, and lets the screen change. */
    public static void select(MainActivity activity, String name) {
        for (IDrawerItem item : activity.drawer.getDrawerItems()) {
            if (name.equals(((Nameable) item).getName().getText().toString())) {
                // true fires the item's click listener as a tap would; false would only mark it
                // selected.
                activity.drawer.setSelection(item, true);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Lists the names that were found, so a misspelt or missing item shows up in the failure.
        throw new AssertionError("no drawer item " + name + " in " + drawerNames(activity));
    }

    /** Clicks the view as a tap does and lets the main thread run (which also re-arms ButterKnife's click guard). */
    public static void click(View view) {
        assertTrue("cannot click", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the newest snackbar shown in the activity's window, or null. */
    public static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    private static String snackbar(View view) {
        // Only a view with the design library's snackbar_text id counts, and it is read as a
        // TextView.
        String text = view.getId() == android.support.design.R.id.snackbar_text ? ((TextView) view).getText().toString() : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = snackbar(((ViewGroup) view).getChildAt(i));
            // A later hit replaces an earlier one, so the last match in depth-first order is
            // returned.
            if (inner != null) text = inner;
        }
        return text;
    }

    /** The screen shown in the content frame. */
    public static Fragment content(MainActivity activity) {
        // Null until something has been placed in content_frame; start() waits on that.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
