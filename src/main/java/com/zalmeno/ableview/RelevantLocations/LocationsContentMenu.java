package com.zalmeno.ableview.RelevantLocations;

import android.support.v4.app.Fragment;

import objects.ContentMenu;

/**
 * Menu entry that opens the relevant locations (map and list tabs) in the given tint colour.
 */
public class LocationsContentMenu extends ContentMenu {

    public LocationsContentMenu(String title, String tintColor, String iconName, boolean clickable, boolean expandable) {
        this.setText(title);
        this.setColor(tintColor);
        this.setIcon(iconName);
        this.setClickable(clickable);
        this.setExpandable(expandable);
        // The entry opens a tab-host fragment rather than a single screen.
        this.setItemType(Type.TabHostParentFrag);
    }

    @Override
    public Fragment getFragment() {
        // Each call returns a new fragment tinted with the colour given at construction.
        return new RelevantLocationTabHostFragment().withTintColor(getColor());
    }
}
