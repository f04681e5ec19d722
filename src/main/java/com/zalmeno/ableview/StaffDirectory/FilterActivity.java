/*
 * Fills two index-aligned lists, kinds and values, before the base onCreate reads the choices, so
 * each position in the list shown stands for one pair. Index 0 is the "all" entry, followed by the
 * departments, then the locations, then the roles, each in the extra's order. The stored pair is
 * looked up to find the checked position, and a tap saves the pair at its position.
 */
package com.zalmeno.ableview.StaffDirectory;

import android.os.Bundle;

import com.zalmeno.ableview.R;

import java.util.ArrayList;

/**
 * Narrows the staff directory to one department, location or role, or to all contacts. The values
 * come in the "allitems" extra ("allDepartments", "allLocations", "allRoles"); the choice is
 * stored as its kind ("selectedFilter", e.g. "Department") and value ("selectedFilterItem").
 */
public class FilterActivity extends StaffDirectoryChoiceActivity {

    private final ArrayList<String> filters = new ArrayList<>();
    private final ArrayList<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle allItems = getIntent().getBundleExtra("allitems");
        filters.add(getString(R.string.all));
        items.add(getString(R.string.all));
        addItems(getString(R.string.department), allItems.getStringArrayList("allDepartments"));
        addItems(getString(R.string.location), allItems.getStringArrayList("allLocations"));
        addItems(getString(R.string.role), allItems.getStringArrayList("allRoles"));
        // This runs last because the base onCreate builds the list from getChoices and checks
        // getCheckedChoice, and both need the filled lists.
        super.onCreate(savedInstanceState);
    }

    private void addItems(String filter, ArrayList<String> values) {
        if (values != null) {
            for (String value : values) {
                filters.add(filter);
                items.add(value);
            }
        }
    }

    @Override
    protected String[] getChoices() {
        String[] choices = new String[filters.size()];
        choices[0] = items.get(0);
        for (int i = 1; i < choices.length; i++) {
            // For example, kind "Role" and value "Nurse" appear as "Role: Nurse".
            choices[i] = filters.get(i) + ": " + items.get(i);
        }
        return choices;
    }

    @Override
    protected int getCheckedChoice() {
        String filter = sharedPreferences.getString("selectedFilter", getString(R.string.all));
        String item = sharedPreferences.getString("selectedFilterItem", getString(R.string.all));
        for (int i = 1; i < filters.size(); i++) {
            if (filters.get(i).equals(filter) && items.get(i).equals(item)) {
                return i;
            }
        }
        // No entry from index 1 on matched, which includes a stored "all" pair, so the "all" entry
        // at 0 is checked.
        return 0;
    }

    @Override
    protected void saveChoice(int position) {
        sharedPreferences.edit()
                .putString("selectedFilter", filters.get(position))
                .putString("selectedFilterItem", items.get(position))
                .apply();
    }
}
