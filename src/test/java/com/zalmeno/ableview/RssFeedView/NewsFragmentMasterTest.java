package com.zalmeno.ableview.RssFeedView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.Helpers.HeaderDecoration;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentMasterTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Waits for the shown list's rows and returns their titles. */
    private static List<String> titles(RecyclerView list) {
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
        AbleApplication.getInstance().getSharedPreferences("textSize", Context.MODE_PRIVATE).edit().putInt("textSize", 21).commit();
        DsatMainActivity activity = AppDriver.start(null);

        RecyclerView list = shownList(activity);
        assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(list));
        // the header image keeps its room above the first row
        assertTrue(list.getItemDecorationAt(0) instanceof HeaderDecoration);
        View first = list.getChildAt(0);
        assertTrue(first.getTop() > 0);
        assertEquals(21f, ((TextView) first.findViewById(R.id.news_item_card_view_description)).getTextSize(), 0f);

        first.performClick();
        Intent details = shadowOf(activity.getApplication()).getNextStartedActivity();
        NewsDetailsActivity detailsActivity = Robolectric.buildActivity(NewsDetailsActivity.class, details).setup().get();
        WebView page = detailsActivity.findViewById(R.id.web_view);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Safer Internet Day</h2>"));
        assertTrue(html.contains("assemblies on kindness online"));
        assertEquals(21, page.getSettings().getDefaultFontSize());
    }

    @Test
    public void alertsListTheRolesOwnFeedApartFromTheNews() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);

        AppDriver.select(activity, "Alerts");
        assertEquals(Arrays.asList("Chatting in games"), titles(shownList(activity)));
        AppDriver.select(activity, "News");
        assertEquals(Arrays.asList("Safer Internet Day", "The Digital Licence is here"), titles(shownList(activity)));
    }
}
