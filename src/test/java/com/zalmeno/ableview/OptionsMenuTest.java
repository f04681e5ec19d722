/*
 * Robolectric tests that read the shadowed options menu of DsatMainActivity, pick items by title
 * and build the activity each one starts from the recorded intent. Results are handed back with
 * receiveResult, because Robolectric does not deliver them on its own. The tests check logging in,
 * the help walkthrough, changing organisation (which restarts the app with the new code), the text
 * size screen and the content redrawn after it, the notepad keeping its text, and the "Rate the
 * app" dialog.
 */
package com.zalmeno.ableview;

import static com.zalmeno.ableview.AppDriver.content;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.Notepad.NotepadActivity;
import com.zalmeno.ableview.UserAccountManagement.LoginActivity;
import com.zalmeno.digitallicence.DsatMainActivity;
import com.zalmeno.walkthrough.RateAppDialog;
import com.zalmeno.walkthrough.WalkthroughActivity;
import objects.ContentMenu;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The options menu and the screens it and the drawer's "Rate the app" open. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Returns the item titles in menu order; option uses the same order to turn a title into an
     * index.
     */
    private static List<String> titles(Activity activity) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    /** Picks the options menu item of that title and returns what it started. */
    private static IntentForResult option(Activity activity, String title) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        // indexOf gives -1 for an absent title, and getItem(-1) would then throw, so the title
        // must be in the current menu.
        activity.onOptionsItemSelected(menu.getItem(titles(activity).indexOf(title)));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void publicMenuLogsInShowsHelpAndChangesOrganisation() throws Exception {
        Context context = AbleApplication.getInstance();
        // The app's raw app resource is read, given two child organisations and written as
        // app.json in the files directory before the start. With that file present, the menu
        // includes "Change organisation".
        JsonObject app = new JsonParser().parse(new InputStreamReader(context.getResources().openRawResource(R.raw.app))).getAsJsonObject();
        app.getAsJsonObject("organisation").add("children",
                new JsonParser().parse("[{\"code\":\"DSATN\",\"name\":\"DSAT North\"},{\"code\":\"DSATS\",\"name\":\"DSAT South\"}]"));
        Files.write(new File(context.getFilesDir(), "app.json").toPath(), app.toString().getBytes(StandardCharsets.UTF_8));
        DsatMainActivity activity = AppDriver.start(null);
        assertEquals(Arrays.asList("Log in", "Text size", "Help and support", "Change organisation"), titles(activity));

        IntentForResult login = option(activity, "Log in");
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login screen is started for a result under LoginActivity's own request code.
        assertEquals(LoginActivity.REQUEST_CODE, login.requestCode);

        Intent help = option(activity, "Help and support").intent;
        assertEquals(WalkthroughActivity.class.getName(), help.getComponent().getClassName());
        assertArrayEquals(new String[]{"walkthrough_1", "walkthrough_2", "walkthrough_3"}, help.getStringArrayExtra("images"));

        IntentForResult change = option(activity, "Change organisation");
        Activity selector = Robolectric.buildActivity(OrganisationSelectorActivity.class, change.intent).setup().get();
        ListView list = selector.findViewById(R.id.activity_organisation_selector_list);
        // Position 1 is "DSAT South"; clicking it makes the selector set its result, which is then
        // passed to the main activity.
        assertEquals("DSAT South", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        shadowOf(activity).receiveResult(change.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // A new organisation makes the main activity finish and start itself again.
        assertTrue(activity.isFinishing());

        DsatMainActivity restarted = AppDriver.start(shadowOf(activity).getNextStartedActivity());
        assertEquals("DSATS", restarted.getAppData().getOrganisationData().getCode());
        assertEquals("is-dsats://", restarted.getMenuItemList().getPathPrefix());
    }

    @Test
    public void fontScreenStoresTheTextSizeAndTheScreenIsRedrawn() {
        DsatMainActivity activity = AppDriver.start(null);
        View shown = content(activity).getView();

        IntentForResult font = option(activity, "Text size");
        assertEquals(900, font.requestCode);
        // A seek bar progress of 10 is stored as a text size of 22 when Apply is pressed; 17 is
        // only the fallback used if nothing was stored.
        Activity fontActivity = Robolectric.buildActivity(FontActivity.class, font.intent).setup().get();
        ((SeekBar) fontActivity.findViewById(R.id.activity_font_size)).setProgress(10);
        fontActivity.findViewById(R.id.activity_font_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(fontActivity).getResultCode());
        assertEquals(22, activity.getSharedPreferences("textSize", Context.MODE_PRIVATE).getInt("textSize", 17));

        // A RESULT_OK from the text size screen makes the activity rebuild its content, so a
        // different view is shown.
        shadowOf(activity).receiveResult(font.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, content(activity).getView());
    }

    @Test
    public void theStaffDirectoryIsRedrawnAfterTheFontScreenToo() throws Exception {
        AppDriver.logIn("staff", "Staff123");
        DsatMainActivity activity = AppDriver.start(null);
        // Opens the staff directory directly through a ContentMenu of type StaffDirectory, without
        // going through the drawer.
        activity.changeFragment(new ContentMenu("Staff Directory", null, null, true, false, ContentMenu.Type.StaffDirectory), null);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = content(activity).getView();

        shadowOf(activity).receiveResult(option(activity, "Text size").intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, content(activity).getView());
    }

    @Test
    public void notepadKeepsTheUsersNote() throws Exception {
        AppDriver.logIn("staff", "Staff123");
        DsatMainActivity activity = AppDriver.start(null);
        // A logged-in staff member gets Search and Notepad in place of "Log in", and no "Change
        // organisation".
        assertEquals(Arrays.asList("Search", "Notepad", "Text size", "Help and support"), titles(activity));

        Intent notepad = option(activity, "Notepad").intent;
        // The note is typed in one NotepadActivity, which is then paused, stopped and destroyed; a
        // second one built from the same intent must show it.
        ActivityController<NotepadActivity> first = Robolectric.buildActivity(NotepadActivity.class, notepad).setup();
        ((EditText) first.get().findViewById(R.id.activity_notepad_note)).setText("Ask about e-safety week");
        first.pause().stop().destroy();

        NotepadActivity second = Robolectric.buildActivity(NotepadActivity.class, notepad).setup().get();
        assertEquals("Ask about e-safety week", ((EditText) second.findViewById(R.id.activity_notepad_note)).getText().toString());
    }

    @Test
    public void walkthroughPagesThroughItsImages() {
        Intent intent = new Intent(AbleApplication.getInstance(), WalkthroughActivity.class);
        intent.putExtra("images", new String[]{"walkthrough_1", "walkthrough_2", "walkthrough_3"});
        Activity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, intent).setup().get();
        ViewPager pager = walkthrough.findViewById(R.id.activity_walkthrough_viewpager);
        View prev = walkthrough.findViewById(R.id.activity_walkthrough_buttons_prev);
        View next = walkthrough.findViewById(R.id.activity_walkthrough_buttons_next);

        // With three images the pager runs from 0 to 2. Prev is hidden on the first page, and
        // after two Next taps page 2 is the last, so Next is hidden and Prev is shown.
        assertEquals(View.INVISIBLE, prev.getVisibility());
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, prev.getVisibility());
        walkthrough.findViewById(R.id.activity_walkthrough_close).performClick();
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void rateTheAppOpensTheStoreAndReturnsToThePreviousItem() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);

        AppDriver.select(activity, "Rate the app");
        IntentForResult rate = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RateAppDialog.class.getName(), rate.intent.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(RateAppDialog.class, rate.intent).setup().get();
        dialog.findViewById(R.id.activity_rate_app_dialog_rate).performClick();
        // The Rate button opens the store page of the app's package through a market URI.
        assertEquals("market://details?id=com.zalmeno.digitallicence",
                shadowOf(dialog).getNextStartedActivity().getDataString());

        shadowOf(activity).receiveResult(rate.intent, shadowOf(dialog).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the dialog's result the drawer selection must be identifier 1, not "Rate the app".
        assertEquals(1L, activity.getDrawer().getCurrentSelection());
    }
}
