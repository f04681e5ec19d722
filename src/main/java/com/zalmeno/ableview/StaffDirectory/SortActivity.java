/*
 * Offers four fixed sort orders and saves the chosen text itself under "selectedSort", finding it
 * again by its place in the same list; when nothing is stored, the name order is checked.
 */
package com.zalmeno.ableview.StaffDirectory;

import com.zalmeno.ableview.R;

import java.util.Arrays;

/**
 * Chooses the staff directory's order ("selectedSort"): by name, location, department or role.
 */
public class SortActivity extends StaffDirectoryChoiceActivity {

    @Override
    protected String[] getChoices() {
        return new String[]{getString(R.string.name), getString(R.string.location),
                getString(R.string.department), getString(R.string.role)};
    }

    @Override
    protected int getCheckedChoice() {
        // A stored text that matches none of the four gives -1, so no entry is checked.
        return Arrays.asList(getChoices()).indexOf(sharedPreferences.getString("selectedSort", getString(R.string.name)));
    }

    @Override
    protected void saveChoice(int position) {
        sharedPreferences.edit().putString("selectedSort", getChoices()[position]).apply();
    }
}
