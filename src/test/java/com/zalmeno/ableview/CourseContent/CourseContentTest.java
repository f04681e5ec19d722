/*
 * Drives the course screens as a logged-in pupil: the course's section list, a section's page
 * list, the page reader with its HTML, header image, audio and PDF links, the Help screen's video
 * header, and the toolbar search. Each test selects a drawer entry through AppDriver and taps
 * rows. It then takes the Intent the main activity started from Robolectric's shadow and builds
 * PageContentActivity from it, because Robolectric records started activities without creating
 * them. openPasswordsPage and assertPageShown hold the shared steps of opening a page and checking
 * what it shows.
 */
package com.zalmeno.ableview.CourseContent;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.MainActivity;
import com.zalmeno.ableview.NotificationData.NotificationDataForCourse;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.SearchPages.SearchResultsFragment;
import com.zalmeno.digitallicence.DsatMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CourseContentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private DsatMainActivity activity;

    @Before
    public void startAsPupil() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        activity = AppDriver.start(null);
    }

    @Test
    public void courseShowsItsSectionsASectionItsPagesAndAPageItsHtmlWithItsHeader() {
        AppDriver.select(activity, "Digital Licence");
        RecyclerView sections = AppDriver.content(activity).getView().findViewById(R.id.fragment_course_master_sections);
        // The section rows arrive asynchronously, so the test waits for exactly two rows before
        // reading their titles.
        AppDriver.waitFor(() -> sections.getChildCount() == 2);
        assertEquals("Passwords", text(sections.getChildAt(0), R.id.course_section_item_title));
        assertEquals("Sharing", text(sections.getChildAt(1), R.id.course_section_item_title));

        click(sections.getChildAt(0));
        // The page list is read right after the click, because click idles the main looper and
        // that is expected to be enough to replace the content.
        RecyclerView pages = AppDriver.content(activity).getView().findViewById(R.id.fragment_page_list_recycler_view);
        assertEquals(2, pages.getChildCount());
        assertEquals("Strong passwords", text(pages.getChildAt(0), R.id.pages_list_page_title));
        assertEquals("Keeping them secret", text(pages.getChildAt(1), R.id.pages_list_page_title));

        click(pages.getChildAt(0).findViewById(R.id.pages_list_parent));
        // The tap starts the reader as an intent; assertPageShown builds the activity from that
        // intent and checks what it shows.
        assertPageShown(shadowOf(activity).getNextStartedActivity(), "Strong passwords", "dsat/pupil_passwords.html");
    }

    @Test
    public void aNotifiedPageOpensOnceAndNotAgainWhenAnotherIsTapped() {
        Intent intent = new Intent(activity, DsatMainActivity.class);
        // The notification extra names the course, module, section and page, and starting with it
        // should route straight to that section's page list.
        intent.putExtra(MainActivity.NOTIFICATION_DATA_EXTRAS_KEY,
                new NotificationDataForCourse("CDSATDL", "PUPIL1", "Passwords", "Keeping them secret"));
        DsatMainActivity notified = AppDriver.start(intent);
        AppDriver.waitFor(() -> AppDriver.content(notified) instanceof PageSectionsListFragment);
        // The notified page, "Keeping them secret", is the second row, so the auto-opened reader
        // gets selectedIndex 1.
        assertEquals(1, shadowOf(notified).getNextStartedActivity().getIntExtra("selectedIndex", -1));

        RecyclerView pages = AppDriver.content(notified).getView().findViewById(R.id.fragment_page_list_recycler_view);
        click(pages.getChildAt(0).findViewById(R.id.pages_list_parent));
        // getNextStartedActivity removes each intent it returns, so the null that follows proves
        // that tapping page 0 started exactly one activity and the notified page did not open a
        // second time.
        assertEquals(0, shadowOf(notified).getNextStartedActivity().getIntExtra("selectedIndex", -1));
        assertNull(shadowOf(notified).getNextStartedActivity());
    }

    @Test
    public void aPagesAudioIsDownloadedFromStorageAndPlayed() {
        // Every media source reports a 1000 ms duration, so the seek bar's maximum after the
        // player is prepared can be checked exactly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PageContentActivity page = openPasswordsPage(1);
        File audio = new File(page.getFilesDir(), "page1.mp3");

        click(page.findViewById(R.id.fragment_header_image_audio_player_play_pause));
        // The play button first asks to confirm the download; the positive button starts it, and
        // the wait ends once the file exists in the app's files directory.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AppDriver.waitFor(audio::exists);
        SeekBar seekBar = page.findViewById(R.id.fragment_header_image_audio_player_seek_bar);
        assertEquals(1000, seekBar.getMax());
    }

    @Test
    public void aPdfLinkOpensInAViewerOnceStorageIsAllowed() {
        PageContentActivity page = openPasswordsPage(0);
        WebView webView = page.findViewById(R.id.fragment_page_content_web_view);

        // Robolectric keeps shared Downloads outside the external storage the FileProvider shares from.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The WebView client is called directly with a pdf: URL because the shadow WebView does
        // not navigate; the reader then asks for permissions, which the next lines read back.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "pdf:guide.pdf");
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        shadowOf(page.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant goes both to the shadow application and through onRequestPermissionsResult, as
        // the system would do; the results array holds two grants, one for each permission the
        // test expects to be requested.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertNotNull("no viewer opened", viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer gets a content URI from the app's FileProvider authority, not a file path.
        assertEquals("content://com.zalmeno.digitallicence.files/pdfs/guide.pdf", viewer.getDataString());
    }

    @Test
    public void helpsHeaderPlaysTheVideoTheServerNamesForIt() {
        AppDriver.select(activity, "Help");
        // The Help screen's header hosts a child fragment tagged youtubePlayer; in this test setup
        // its view is a TextView, and the wait ends when that text equals the expected video id.
        AppDriver.waitFor(() -> {
            android.support.v4.app.Fragment player = AppDriver.content(activity).getChildFragmentManager().findFragmentByTag("youtubePlayer");
            return player != null && player.getView() != null && "dsatPwd0001".equals(((TextView) player.getView()).getText().toString());
        });
    }

    @Test
    public void searchFindsAPageByAWordOfItsText() {
        // The search view is the action view of the toolbar's search item; clicking its search
        // button should open SearchResultsFragment with the hint visible before any query is
        // typed.
        SearchView searchView = (SearchView) activity.toolbar.getMenu().findItem(R.id.logged_in_menu_search).getActionView();
        click(searchView.findViewById(android.support.v7.appcompat.R.id.search_button));
        View results = AppDriver.content(activity).getView();
        assertEquals(SearchResultsFragment.class, AppDriver.content(activity).getClass());
        assertEquals(View.VISIBLE, results.findViewById(R.id.fragment_search_results_hint).getVisibility());

        // Passing false for submit leaves the search to run on the text change; results fill in
        // asynchronously, so the test waits for the first row.
        searchView.setQuery("random", false);
        AppDriver.waitFor(() -> ((RecyclerView) results.findViewById(R.id.fragment_search_results_list)).getChildCount() > 0);
        RecyclerView list = results.findViewById(R.id.fragment_search_results_list);
        assertEquals(1, list.getChildCount());
        assertEquals("Strong passwords", text(list.getChildAt(0), R.id.search_result_item_title));
        Spanned overview = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.search_result_item_overview)).getText();
        assertEquals("Use three random words joined together", overview.toString());
        ForegroundColorSpan[] highlight = overview.getSpans(0, overview.length(), ForegroundColorSpan.class);
        assertEquals(1, highlight.length);
        assertEquals(0xFF1565C0, highlight[0].getForegroundColor());
        // Exactly one span marks the match, and it starts where "random" begins, right after "Use
        // three ", at offset 10.
        assertEquals("Use three ".length(), overview.getSpanStart(highlight[0]));

        click(list.getChildAt(0));
        assertPageShown(shadowOf(activity).getNextStartedActivity(), "Strong passwords", "dsat/pupil_passwords.html");
    }

    /** Opens the page reader as the started intent asks and checks the page's title, HTML and header image. */
    /** Opens the Passwords section of the Digital Licence course, then its page at index. */
    private PageContentActivity openPasswordsPage(int index) {
        AppDriver.select(activity, "Digital Licence");
        RecyclerView sections = AppDriver.content(activity).getView().findViewById(R.id.fragment_course_master_sections);
        AppDriver.waitFor(() -> sections.getChildCount() == 2);
        click(sections.getChildAt(0));
        RecyclerView pages = AppDriver.content(activity).getView().findViewById(R.id.fragment_page_list_recycler_view);
        click(pages.getChildAt(index).findViewById(R.id.pages_list_parent));
        // The intent the tap started is taken from the queue and built into a set-up activity, so
        // the caller gets a live reader.
        return Robolectric.buildActivity(PageContentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static void assertPageShown(Intent intent, String title, String html) {
        assertNotNull("no page opened", intent);
        PageContentActivity page = Robolectric.buildActivity(PageContentActivity.class, intent).setup().get();
        // The header image is added to the phone header frame asynchronously, so the wait ends
        // when the frame has a child.
        AppDriver.waitFor(() -> ((FrameLayout) page.findViewById(R.id.activity_module_page_header_image_phone)).getChildCount() > 0);
        assertEquals(title, page.collapsingToolbarLayout.getTitle().toString());
        WebView webView = page.findViewById(R.id.fragment_page_content_web_view);
        // Pages load from the app's assets, so the expected URL is the android_asset path of the
        // HTML file.
        assertEquals("file:///android_asset/" + html, shadowOf(webView).getLastLoadedUrl());
        ImageView header = (ImageView) ((FrameLayout) page.findViewById(R.id.activity_module_page_header_image_phone)).getChildAt(0);
        // getCreatedFromResId identifies the header drawable by the resource id it was loaded
        // from.
        assertEquals(R.drawable.header_passwords, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
