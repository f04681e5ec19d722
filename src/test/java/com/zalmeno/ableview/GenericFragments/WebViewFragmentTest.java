/*
 * Robolectric tests that open the Safety Centre through AppDriver and read the WebView it shows.
 * One test checks that the page loads the StandIn rule's base URL with the stored text size as its
 * default font size. The other replaces RxJava's new-thread scheduler so a map page's app data can
 * be held back, leaves the page, then lets that data through and checks that no error reached
 * RxJava's error handler.
 */
package com.zalmeno.ableview.GenericFragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theSafetyCentreLoadsTheSettingsServerInTheChosenTextSize() {
        // The size goes into the "textSize" preferences before the activity starts, so the
        // fragment can read 23 when it builds its WebView; commit() writes it synchronously.
        AbleApplication.getInstance().getSharedPreferences("textSize", Context.MODE_PRIVATE).edit().putInt("textSize", 23).commit();
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "Safety Centre");

        WebView page = AppDriver.content(activity).getView().findViewById(R.id.fragment_webview_webview);
        assertEquals(standIn.getBaseUrl(), shadowOf(page).getLastLoadedUrl());
        assertEquals(23, page.getSettings().getDefaultFontSize());
    }

    @Test
    public void aMapPageLeftBeforeItsAppDataArrives() {
        DsatMainActivity activity = AppDriver.start(null);
        // Work scheduled on the new-thread scheduler now waits in this TestScheduler until
        // triggerActions, which lets the test leave the page before its app data arrives.
        TestScheduler appDataLater = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> appDataLater);
        // Errors that RxJava could not deliver are collected here instead of going to the default
        // handler, so the final assertion can see them.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            activity.changeFragment(new MapWebContentMenu("Find us", null, null, "dsat_contact_us.html", true, false), null);
            // Runs the pending fragment transaction so the map fragment is the shown content
            // before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MapWebFragment.class, AppDriver.content(activity).getClass());
            AppDriver.select(activity, "Safety Centre");
            // Releases the held app data only after the map page has been replaced by the Safety
            // Centre.
            appDataLater.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[]", errors.toString());
        } finally {
            // Puts back RxJava's default scheduler and error handlers so later tests do not
            // inherit this scheduler or list.
            RxJavaPlugins.reset();
        }
    }
}
