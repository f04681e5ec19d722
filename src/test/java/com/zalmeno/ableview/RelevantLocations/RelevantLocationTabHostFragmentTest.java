/*
 * Opens "Our Schools" and drives the tabs of its BottomNavigationView through child views. The
 * list tab must show the three configured locations in order, and tapping a row starts
 * LocationDetailActivity with that location's name. The map test writes an empty
 * dsat_schools.json, holds back app data with a TestScheduler, switches tabs, then releases the
 * data and checks that RxJava reported no error.
 */
package com.zalmeno.ableview.RelevantLocations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.GenericFragments.LocationDetailActivity;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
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

@RunWith(RobolectricTestRunner.class)
public class RelevantLocationTabHostFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theListTabShowsTheConfiguredLocationsAndARowOpensItsDetails() {
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "Our Schools");
        RelevantLocationTabHostFragment host = (RelevantLocationTabHostFragment) AppDriver.content(activity);

        // The BottomNavigationView's first child holds the tab buttons; index 1 is the tab that
        // adds the "Location List" fragment.
        BottomNavigationView tabs = host.getView().findViewById(R.id.fragment_relevant_location_menu);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The child fragment is added by a transaction that runs later, so the test polls for its
        // tag.
        AppDriver.waitFor(() -> host.getChildFragmentManager().findFragmentByTag("Location List") != null);
        RecyclerView list = host.getChildFragmentManager().findFragmentByTag("Location List").getView()
                .findViewById(R.id.list_recycler_view_recycler_view);
        // Waits until every adapter item is laid out as a child, so the loop below reads all of
        // the rows.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.titlemap)).getText().toString());
        }
        assertEquals(Arrays.asList("Hillside Primary School", "Riverside Academy", "Meadow Junior School"), names);

        list.getChildAt(1).performClick();
        // Row 1 ("Riverside Academy") starts the detail activity, which must show that name.
        Intent details = shadowOf(activity).getNextStartedActivity();
        LocationDetailActivity detail = Robolectric.buildActivity(LocationDetailActivity.class, details).setup().get();
        assertEquals("Riverside Academy", ((TextView) detail.findViewById(R.id.fragment_location_detail_name)).getText().toString());
    }

    @Test
    public void theMapTabTakesNoLocationsAndBeingLeftBeforeItsAppData() throws Exception {
        // An empty JSON array in the files directory gives the map tab no locations to place.
        Files.write(new File(AbleApplication.getInstance().getFilesDir(), "dsat_schools.json").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "Our Schools");
        RelevantLocationTabHostFragment host = (RelevantLocationTabHostFragment) AppDriver.content(activity);
        // The map fragment is found by its tag and must have its map ready before the tabs are
        // switched.
        AppDriver.waitFor(() -> ((MapTabFragment) host.getChildFragmentManager().findFragmentByTag("Location Map")).googleMap != null);

        // the map tab is opened and left again before its app data arrives
        TestScheduler appDataLater = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> appDataLater);
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ViewGroup tabs = (ViewGroup) ((BottomNavigationView) host.getView().findViewById(R.id.fragment_relevant_location_menu)).getChildAt(0);
            // Tabs 1, 0, 1 leave the map, open it again and leave it once more. The looper is
            // idled after each click so each transaction finishes before the next one starts.
            for (int tab : new int[]{1, 0, 1}) {
                tabs.getChildAt(tab).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The held app data arrives only now, after the map tab has been left.
            appDataLater.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
