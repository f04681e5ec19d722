/*
 * Logs in as a pupil, opens H2bSafer Updates and lays out its RecyclerView so the rows exist as
 * child views. It then checks both row titles, taps the second row and checks that the started
 * VideoActivity intent carries the video's link. Finally it builds that VideoActivity from the
 * intent and checks that the fragment tagged "youtubePlayer" shows the same link.
 */
package com.zalmeno.ableview.H2bSaferUpdates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.VideoActivity;
import com.zalmeno.digitallicence.DsatMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H2bSaferFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheRolesVideosByTheirOEmbedTitlesAndATapPlaysOne() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "H2bSafer Updates");

        RecyclerView list = AppDriver.content(activity).getView().findViewById(R.id.list_recycler_view_recycler_view);
        // The adapter is set only after the role's list has been loaded, so the test polls until
        // it exists.
        AppDriver.waitFor(() -> list.getAdapter() != null);
        // Without an explicit measure and layout the RecyclerView creates no child rows, and
        // getChildCount would stay 0; 480 by 2000 leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getChildCount());
        assertEquals("Think before you share", ((TextView) list.getChildAt(0).findViewById(R.id.h2b_safer_card_view_title)).getText().toString());
        assertEquals("Safe gaming online", ((TextView) list.getChildAt(1).findViewById(R.id.h2b_safer_card_view_title)).getText().toString());

        // Tapping the second row ("Safe gaming online") starts VideoActivity; the shadow records
        // the intent instead of launching it.
        list.getChildAt(1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("dsatGame001", video.getStringExtra("link"));
        // the player (the YouTube stand-in) shows the video it was given
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        // In this test setup the fragment tagged "youtubePlayer" has a TextView as its root view,
        // so the cast below holds.
        View screen = player.getSupportFragmentManager().findFragmentByTag("youtubePlayer").getView();
        assertEquals("dsatGame001", ((TextView) screen).getText().toString());
    }
}
