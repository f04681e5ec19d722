/*
 * Drives the News screen and its RecyclerView through AppDriver. The tests check the fetched
 * titles below a HeaderDecoration, the stored text size, the details WebView with JavaScript off,
 * and a fetch when the cache is empty although the last refresh was recent. They also check a
 * recreated screen whose app data is held back by a TestScheduler, a notification that opens its
 * item only once, and the role's Alerts feed kept apart from News. titles waits for every row
 * before reading it, so the tests that use it depend on the feed loading.
 */
package com.zalmeno.ableview.RssFeedView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppDataState;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.Helpers.HeaderDecoration;
import com.zalmeno.ableview.MainActivity;
import com.zalmeno.ableview.NotificationData.NotificationData;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentMasterTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Waits for the shown list's rows and returns their titles. */
    private static List<String> titles(RecyclerView list) {
        // Waits for at least one item and for every item to be laid out as a child, so an empty
        // list is never read as the result.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.news_item_card_view_title)).getText().toString());
        }
        return titles;
    }

    private static RecyclerView shownList(DsatMainActivity activity) {
        return AppDriver.content(activity).getView().findViewById(R.id.scroll_list_main);
    }

    @Test
    public void newsListsTheFetchedFeedBelowItsHeaderAndAnItemOpensItsDetails() {
        // The size is stored before the start, so both the list rows and the details page use 21.
        AbleApplication.getInstance().getSharedPreferences("textSize", Context.MODE_PRIVATE).edit().putInt("textSize", 21).commit();
        DsatMainActivity activity = AppDriver.start(null);

        RecyclerView list = shownList(activity);
        assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(list));
        // the header image keeps its room above the first row
        assertTrue(list.getItemDecorationAt(0) instanceof HeaderDecoration);
        View first = list.getChildAt(0);
        // A first row with its top below 0 shows that the HeaderDecoration keeps room above it.
        assertTrue(first.getTop() > 0);
        assertEquals(21f, ((TextView) first.findViewById(R.id.news_item_card_view_description)).getTextSize(), 0f);

        first.performClick();
        // The details screen is started through the application, so its shadow, not the
        // activity's, records the intent.
        Intent details = shadowOf(activity.getApplication()).getNextStartedActivity();
        NewsDetailsActivity detailsActivity = Robolectric.buildActivity(NewsDetailsActivity.class, details).setup().get();
        WebView page = detailsActivity.findViewById(R.id.web_view);
        // The details page loads generated HTML with a base URL; data is that HTML.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Safer Internet Day</h2>"));
        assertTrue(html.contains("assemblies on kindness online"));
        assertEquals(21, page.getSettings().getDefaultFontSize());
        // the feed's markup runs no script
        assertFalse(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void anEmptyCacheIsFetchedWithinADayOfTheLastRefresh() {
        // Marks the refresh as done just now, in the "yyyy-MM-dd HH:mm:ss" format, so only the
        // empty cache can cause the fetch.
        AbleApplication.getInstance().getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit()
                .putString("rssRefresh", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date())).commit();
        DsatMainActivity activity = AppDriver.start(null);
        assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(shownList(activity)));
    }

    @Test
    public void aRecreatedNewsScreenWithoutItsAppDataEndsItsLoading() {
        // AppDataState is reset and the activity is built directly rather than through
        // AppDriver.start.
        AppDataState.reset();
        ActivityController<DsatMainActivity> controller = Robolectric.buildActivity(DsatMainActivity.class).setup();
        AppDriver.waitFor(() -> controller.get().getDrawer() != null);
        // Lets the first load finish, so each recreate starts from a shown list.
        titles(shownList(controller.get()));
        // the activity's app data arrives only when let through, after the restored screen has loaded
        TestScheduler appDataLater = new TestScheduler();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> appDataLater);
        try {
            // first with the news refreshed just now, then with a refresh due
            for (boolean refreshDue : new boolean[]{false, true}) {
                if (refreshDue) {
                    // Removing "rssRefresh" makes the second pass run with a refresh due.
                    AbleApplication.getInstance().getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit().remove("rssRefresh").commit();
                }
                controller.recreate();
                // While the app data is held back, the recreated screen must not leave its loading
                // dialog showing.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                appDataLater.triggerActions();
                AppDriver.waitFor(() -> controller.get().getDrawer() != null);
                shadowOf(Looper.getMainLooper()).idle();
                // Once the app data is released, the same two titles must be shown in both passes.
                assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(shownList(controller.get())));
            }
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aNotificationOpensItsNewsItemOnce() {
        Intent intent = new Intent(AbleApplication.getInstance(), DsatMainActivity.class);
        // The extras name the news path and the URL of one item, which the screen opens when that
        // item's row is shown.
        intent.putExtra(MainActivity.NOTIFICATION_DATA_EXTRAS_KEY,
                new NotificationData("is-dsat://news", standIn.getBaseUrl() + "news/digital-licence-launch"));
        DsatMainActivity activity = AppDriver.start(intent);
        RecyclerView list = shownList(activity);
        titles(list);
        Intent details = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("The Digital Licence is here", ((News) details.getSerializableExtra("object")).getTitle());

        // the row is bound again, as when it scrolls back into view
        list.getAdapter().notifyItemChanged(1);
        // Waits for the rebind to finish; a second started activity would mean the notification
        // opened its item again.
        AppDriver.waitFor(() -> !list.hasPendingAdapterUpdates());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theDetailsPaneShowsAnItemWithoutTextAndRunsNoScript() {
        DsatMainActivity activity = AppDriver.start(null);
        // A News with a title, date, link and two null fields, given a header image, so no body
        // text is available.
        News titleOnly = new News("1", "A title only", "Tue, 5 Feb 2019 09:00:00 +0000", null, "http://portal.example/1", null);
        titleOnly.setHeaderImage("image3");
        Bundle item = new Bundle();
        item.putSerializable("object", titleOnly);
        NewsDetailsFragment details = new NewsDetailsFragment();
        details.setArguments(item);
        // commitNow attaches the fragment at once, so its view can be read in the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, details).commitNow();

        WebView page = details.getView().findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("A title only</h2>"));
        assertFalse(page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void alertsListTheRolesOwnFeedApartFromTheNews() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);

        AppDriver.select(activity, "Alerts");
        // Alerts shows only the pupil's own feed item; switching back to News must show the news
        // titles again.
        assertEquals(Arrays.asList("Chatting in games"), titles(shownList(activity)));
        AppDriver.select(activity, "News");
        assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(shownList(activity)));
    }
}
