/*
 * A menu entry whose fragment shows a map beside a local web page; the constructor fills the
 * inherited ContentMenu properties and tags the item as MapWebFrag.
 */
package com.zalmeno.ableview.GenericFragments;

import android.support.v4.app.Fragment;

import java.io.UnsupportedEncodingException;

import objects.ContentMenu;

public class MapWebContentMenu extends ContentMenu {

    @SuppressWarnings("HardCodedStringLiteral")
    public MapWebContentMenu(String menuTitle, String iconName, String headerImage, String html, boolean clickable, boolean expandable){

        this.setText(menuTitle);
        this.setIcon(iconName);
        this.setClickable(clickable);
        this.setExpandable(expandable);
        this.setItemType(Type.MapWebFrag);
        this.setHeaderImage(headerImage);
        this.setHtml(html);
    }


    @Override
    public Fragment getFragment() throws UnsupportedEncodingException {

        // Each call builds a new fragment, and the stored html string is passed as the path of the
        // page to load.
        MapWebFragment newFragment = new MapWebFragment();
        return newFragment.withHtml(getHtml());
    }
}
