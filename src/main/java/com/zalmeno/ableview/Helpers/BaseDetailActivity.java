package com.zalmeno.ableview.Helpers;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that show one item's details (a news article, a location, a contact). A
 * subclass keeps the colour it was opened with in tintColor and installs its own toolbar, if any.
 */
public class BaseDetailActivity extends AppCompatActivity {

    /**
     * A colour string that Color.parseColor accepts, such as "#1565C0", or null when the screen
     * was opened without one.
     */
    protected String tintColor;
}
