package com.zalmeno.ableview.StaffDirectory;

import android.os.Bundle;

import com.zalmeno.ablecore.AppData.Contact;
import com.zalmeno.ableview.Helpers.BaseDetailActivity;
import com.zalmeno.ableview.Helpers.Utility;

/**
 * Phone screen for one staff directory contact (extras "contact" and "tintColor"), shown by
 * StaffDirectoryDetail.
 */
public class StaffDirectoryDetailActivity extends BaseDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the status bar keeps its colour, and the fragment gets null and keeps
        // the layout's colours.
        tintColor = getIntent().getStringExtra("tintColor");
        if (tintColor != null) {
            Utility.setStatusBarColor(tintColor, this);
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The contact arrives as a Serializable extra and is handed to the fragment, which
            // saves it again itself.
            Contact contact = (Contact) getIntent().getSerializableExtra("contact");
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new StaffDirectoryDetail().withContact(contact).withTintColor(tintColor), "staffDetail")
                    .commit();
        }
    }
}
