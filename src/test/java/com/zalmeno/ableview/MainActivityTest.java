/*
 * Starts DsatMainActivity through AppDriver, as the public user or after logging in as pupil,
 * staff or parent, and checks the drawer entries in order. It also checks the role's push channel
 * in LocalPushService, the role's help page and the screen each kind of drawer item opens. Logging
 * out goes through a confirm dialog, and the restarted activity shows only the public drawer.
 * Other tests cover drawer state kept in a Bundle, notification extras that open a path or a
 * course page, and the mini drawer of the tablet layout.
 */
package com.zalmeno.ableview;

import static com.zalmeno.ableview.AppDriver.content;
import static com.zalmeno.ableview.AppDriver.drawerNames;
import static com.zalmeno.ableview.AppDriver.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.LocalPushService;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.ConfidenceTest.ConfidenceTestFragment;
import com.zalmeno.ableview.CourseContent.CourseMasterFragment;
import com.zalmeno.ableview.CourseContent.PageContentFragment;
import com.zalmeno.ableview.CourseContent.PageSectionsListFragment;
import com.zalmeno.ableview.DigitalTest.DigitalCertificateFragment;
import com.zalmeno.ableview.DigitalTest.PinFragment;
import com.zalmeno.ableview.GenericFragments.WebViewFragment;
import com.zalmeno.ableview.H2bSaferUpdates.H2bSaferFragment;
import com.zalmeno.ableview.NotificationData.NotificationData;
import com.zalmeno.ableview.NotificationData.NotificationDataForCourse;
import com.zalmeno.ableview.RelevantLocations.RelevantLocationTabHostFragment;
import com.zalmeno.ableview.RssFeedView.NewsFragmentMaster;
import com.zalmeno.digitallicence.DsatMainActivity;
import com.zalmeno.digitallicence.PFAAlertsContentMenu;
import com.zalmeno.twitterkitintegration.TwitterUI;
import objects.AbleCourse;
import objects.ContentMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app shell: the launcher's first screen, the drawer per role, its items, logout, deep links, tablets. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The shared tail that follows the role-specific items in every logged-in drawer. "About Us"
     * is listed twice because assertEquals compares the lists position by position.
     */
    private static final List<String> MORE = Arrays.asList("General", "Safety Centre", "Help", "Resources",
            "About Us", "Welcome", "Contact Us", "Our Schools", "About Us", "More");

    private static List<String> drawer(String... start) {
        return Arrays.asList(start);
    }

    /**
     * Copies a before appending, because the lists from Arrays.asList have a fixed size and would
     * throw on addAll, and MORE must stay unchanged for the other tests.
     */
    private static List<String> join(List<String> a, List<String> b, String... end) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        all.addAll(Arrays.asList(end));
        return all;
    }

    private static Set<String> channels() {
        // The cast succeeds only while the application's push service is a LocalPushService; the
        // returned set holds the channels it is currently subscribed to.
        return ((LocalPushService) AbleApplication.getInstance().getPushService()).getChannels();
    }

    /** Logs in, starts the app and checks the drawer, the role's push channel and the help page. */
    private static DsatMainActivity startAs(String user, String password, List<String> drawer, String channel, String help) throws Exception {
        AppDriver.logIn(user, password);
        DsatMainActivity activity = AppDriver.start(null);
        assertEquals(drawer, drawerNames(activity));
        assertTrue(channels().contains(channel));
        // The help item's html is the file name of that role's help page, such as
        // "help_pupil1.html" for a pupil.
        assertEquals(help, activity.getMenuItemList().getContentMenu("is-dsat://help").getHtml());
        return activity;
    }

    @Test
    public void publicStartShowsNewsAndThePublicMenu() {
        DsatMainActivity activity = AppDriver.start(null);

        // The public drawer has these five items and no role items, and News is the screen first
        // shown.
        assertEquals(drawer("News", "About Us", "Our Schools", "Contact Us", "Safety Centre"), drawerNames(activity));
        assertEquals(NewsFragmentMaster.class, content(activity).getClass());
        assertEquals("News", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void pupilDrawer() throws Exception {
        startAs("pupil", "Pupil123", join(drawer("News", "Alerts", "H2bSafer Updates", "Courses", "Digital Licence",
                        "Confidence Tests", "Pupil Confidence Check", "Confidence Test", "Digital Certificate Tests",
                        "Pupil Licence Test", "Digital Licence Test"), MORE, "Rate the app", "Logout"),
                "SDSATRolePupilKeyStage2", "help_pupil1.html");
        // Logging in also selects the role's video list file, here the primary key-stage-2 pupil
        // one.
        assertEquals("h2bsaferyoutube_pupil_primary_ks2.json", AbleApplication.getInstance().getH2bsaferupdatesPath());
    }

    @Test
    public void staffDrawerWithTwitter() throws Exception {
        DsatMainActivity activity = startAs("staff", "Staff123", join(drawer("News", "Alerts", "H2bSafer Updates",
                        "Courses", "Digital Licence", "Confidence Tests", "Staff Confidence Check", "Digital Certificate Tests",
                        "Staff Licence Test"), MORE, "Twitter", "Rate the app", "Logout"),
                "SDSATRoleStaff", "help_staff.html");

        select(activity, "Twitter");
        assertEquals(TwitterUI.class, content(activity).getClass());
        assertEquals("dsat_schools", content(activity).getArguments().getString("twitter"));
    }

    @Test
    public void parentDrawer() throws Exception {
        startAs("parent", "Parent123", join(drawer("News", "Alerts", "H2bSafer Updates", "Courses", "Digital Licence",
                        "Confidence Tests", "Parent Confidence Check", "Digital Certificate Tests", "Parent Licence Test"),
                MORE, "Twitter", "Rate the app", "Logout"),
                "SDSATRoleParentCarer", "help_parent.html");
        assertEquals("h2bsaferyoutube_parentcarer_primary.json", AbleApplication.getInstance().getH2bsaferupdatesPath());
    }

    @Test
    public void eachKindOfDrawerItemOpensItsScreen() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        // Each row pairs a drawer title with the fragment class that item must show.
        Object[][] items = {
                {"Alerts", PFAAlertsContentMenu.AlertsFragment.class},
                {"H2bSafer Updates", H2bSaferFragment.class},
                {"Digital Licence", CourseMasterFragment.class},
                {"Pupil Confidence Check", ConfidenceTestFragment.class},
                {"Confidence Test", ConfidenceTestFragment.class},
                {"Pupil Licence Test", PinFragment.class},
                {"Digital Licence Test", DigitalCertificateFragment.class},
                {"Safety Centre", WebViewFragment.class},
                {"Welcome", PageContentFragment.class},
                {"Our Schools", RelevantLocationTabHostFragment.class},
                {"News", NewsFragmentMaster.class}};
        Fragment previous = content(activity);
        for (Object[] item : items) {
            String name = (String) item[0];
            select(activity, name);
            assertEquals(name, activity.getSupportActionBar().getTitle());
            // The item's name is the assertion message, so a failure names the drawer item that
            // opened the wrong screen.
            assertEquals(name, item[1], content(activity).getClass());
            // Checks that a new fragment instance replaced the old one, even when two items in a
            // row share a class, as "Pupil Confidence Check" and "Confidence Test" do.
            assertNotSame(name, previous, content(activity));
            previous = content(activity);
        }
    }

    @Test
    public void logoutAsksThenReturnsToThePublicMenuWithoutTheRolesChannels() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);

        // The negative button dismisses the logout dialog: the title stays "News" and the activity
        // keeps running.
        select(activity, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News", activity.getSupportActionBar().getTitle());
        assertFalse(activity.isFinishing());

        // The positive button logs out: the activity finishes and the role's push channels are all
        // dropped.
        select(activity, "Logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("[]", channels().toString());

        // Starts the intent that the finishing activity launched, which shows the public drawer
        // again.
        DsatMainActivity restarted = AppDriver.start(shadowOf(activity).getNextStartedActivity());
        assertEquals(drawer("News", "About Us", "Our Schools", "Contact Us", "Safety Centre"), drawerNames(restarted));
    }

    @Test
    public void aUserWithoutARoleGetsAProfileAndLogsOut() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        // With the role removed, prepareProfile and then clearUserRelatedInfo must end by
        // finishing the activity.
        activity.getAppData().getAbleUser().setRole(null);

        ((MainActivity) activity).prepareProfile();
        ((MainActivity) activity).clearUserRelatedInfo();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerListTakesACourseWithABadColourAndKeepsItsPathsInSavedState() {
        DsatMainActivity activity = AppDriver.start(null);
        MenuItemList items = activity.getMenuItemList();
        // An accent colour that is not a colour must not stop the course from being added to the
        // drawer.
        AbleCourse course = new AbleCourse("CBAD", "Bad colour", new ArrayList<>());
        course.setAccentColor("not a colour");
        items.addMenuItem(course);
        // The public drawer fills indexes 0 to 4, so the added course is at 5, found by its code
        // in lower case ("CBAD" becomes "cbad").
        assertEquals(5, items.getItemIndexByPath("cbad"));

        Bundle state = new Bundle();
        items.saveState(state);
        MenuItemList restored = new MenuItemList("DSAT");
        // A fresh MenuItemList restores its paths from the Bundle, so Safety Centre is again at
        // index 4 (the last of the five public items).
        restored.restoreState(state, activity.getDrawer());
        assertEquals(4, restored.getItemIndexByPath("is-dsat://safety-centre"));
    }

    @Test
    public void notificationOpensTheItemOfItsPathWithItsExtras() {
        Intent intent = new Intent(AbleApplication.getInstance(), DsatMainActivity.class);
        // The extras name a drawer path and a URL, and the activity opens that item with the URL
        // as its "url" argument.
        intent.putExtra(MainActivity.NOTIFICATION_DATA_EXTRAS_KEY,
                new NotificationData("is-dsat://safety-centre", "http://portal.example/advice.html"));
        DsatMainActivity activity = AppDriver.start(intent);

        assertEquals("Safety Centre", activity.getSupportActionBar().getTitle());
        assertEquals("http://portal.example/advice.html", content(activity).getArguments().getString("url"));
    }

    @Test
    public void courseNotificationOpensItsSectionAndPage() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        Intent intent = new Intent(AbleApplication.getInstance(), DsatMainActivity.class);
        intent.putExtra(MainActivity.NOTIFICATION_DATA_EXTRAS_KEY,
                new NotificationDataForCourse("CDSATDL", "PUPIL1", "Sharing", "Think before you post"));
        DsatMainActivity activity = AppDriver.start(intent);

        // The course screen starts the page activity once the section list is shown, so the test
        // waits for that fragment before reading the intent.
        AppDriver.waitFor(() -> content(activity) instanceof PageSectionsListFragment);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("Sharing", page.getStringExtra("section"));
        ArrayList<ContentMenu> pages = page.getParcelableArrayListExtra("pages");
        // "selectedIndex" points into the "pages" list; the -1 default would fail the get if the
        // extra were missing.
        assertEquals("Think before you post", pages.get(page.getIntExtra("selectedIndex", -1)).getText());
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp-land")
    public void tabletStartsWithTheMiniDrawer() {
        MainActivity activity = AppDriver.start(null);

        assertNotNull(activity.miniDrawer);
        // On a tablet the toolbar title shows "Digital Licence" while the content area shows the
        // News screen.
        assertEquals("Digital Licence", activity.toolbarTitleTablet.getText().toString());
        assertEquals(NewsFragmentMaster.class, content(activity).getClass());
        assertFalse(activity.miniDrawer.getCrossFader().isCrossfaded());
        // The tablet toggle crossfades from the mini drawer to the full drawer once the main
        // looper has run.
        activity.drawerToggleTablet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.miniDrawer.getCrossFader().isCrossfaded());
    }
}
