package com.zalmeno.ableview.RelevantLocations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.GenericFragments.LocationDetailActivity;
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
public class RelevantLocationTabHostFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theListTabShowsTheConfiguredLocationsAndARowOpensItsDetails() {
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "Our Schools");
        RelevantLocationTabHostFragment host = (RelevantLocationTabHostFragment) AppDriver.content(activity);

        BottomNavigationView tabs = host.getView().findViewById(R.id.fragment_relevant_location_menu);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        AppDriver.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("Location List") != null);
        RecyclerView list = host.getChildFragmentManager().findFragmentByTag("Location List").getView()
                .findViewById(R.id.list_recycler_view_recycler_view);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.titlemap)).getText().toString());
        }
        assertEquals(Arrays.asList("Hillside Primary School", "Riverside Academy", "Meadow Junior School"), names);

        list.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        LocationDetailActivity detail = Robolectric.buildActivity(LocationDetailActivity.class, details).setup().get();
        assertEquals("Riverside Academy", ((TextView) detail.findViewById(R.id.fragment_location_detail_name)).getText().toString());
    }
}
