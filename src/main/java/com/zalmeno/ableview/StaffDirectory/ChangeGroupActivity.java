package com.zalmeno.ableview.StaffDirectory;

import com.zalmeno.ableview.R;

import java.util.Arrays;

/**
 * Chooses which group's directory is shown ("selectedGroup") from the "groups" extra. The filter
 * goes back to all contacts, as its values belong to the group left.
 */
public class ChangeGroupActivity extends StaffDirectoryChoiceActivity {

    @Override
    protected String[] getChoices() {
        return getIntent().getStringArrayExtra("groups");
    }

    @Override
    protected int getCheckedChoice() {
        // Gives -1 when no group is stored or the stored one is not in the extra, so nothing is
        // checked.
        return Arrays.asList(getChoices()).indexOf(sharedPreferences.getString("selectedGroup", ""));
    }

    @Override
    protected void saveChoice(int position) {
        sharedPreferences.edit()
                .putString("selectedGroup", getChoices()[position])
                .putString("selectedFilter", getString(R.string.all))
                .putString("selectedFilterItem", getString(R.string.all))
                .apply();
    }
}
