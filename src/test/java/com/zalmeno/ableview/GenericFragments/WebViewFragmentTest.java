package com.zalmeno.ableview.GenericFragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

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
        AbleApplication.getInstance().getSharedPreferences("textSize", Context.MODE_PRIVATE).edit().putInt("textSize", 23).commit();
        DsatMainActivity activity = AppDriver.start(null);
        AppDriver.select(activity, "Safety Centre");

        WebView page = AppDriver.content(activity).getView().findViewById(R.id.fragment_webview_webview);
        assertEquals(standIn.getBaseUrl(), shadowOf(page).getLastLoadedUrl());
        assertEquals(23, page.getSettings().getDefaultFontSize());
    }
}
