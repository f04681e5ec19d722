package com.zalmeno.ableview.GenericFragments;

import android.os.Bundle;

import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ableview.Helpers.BaseDetailActivity;
import com.zalmeno.ableview.Helpers.Utility;

/**
 * Screen for one location (extras "location" and "color"), shown by LocationDetailFragment.
 */
public class LocationDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "color" extra, tintColor stays null and the status bar keeps the theme's
        // colour.
        tintColor = getIntent().getStringExtra("color");
        if (tintColor != null) {
            Utility.setStatusBarColor(tintColor, this);
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The location comes back as a Serializable extra and is cast, so the caller must put
            // a Location under "location".
            LocationDetailFragment fragment = new LocationDetailFragment()
                    .withLocation((Location) getIntent().getSerializableExtra("location"));
            // The app data may have no tint colour; the name then keeps the layout's colour.
            if (tintColor != null) {
                fragment.withTintColor(tintColor);
            }
            // The fragment fills the whole content area, and the tag "locationDetail" names it in
            // the fragment manager.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "locationDetail").commit();
        }
    }
}
