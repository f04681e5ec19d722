package com.zalmeno.digitallicence;

import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ableview.RssFeedView.NewsFeedContentMenu;

/**
 * The "News" menu entry. It names no feed of its own: the list is the app's configured feed
 * (app.json "rss"), which NewsFragmentMaster loads and caches through AppData.
 */
public class DSATNewsContentMenu extends NewsFeedContentMenu {

    public DSATNewsContentMenu(String text, String icon, boolean clickable, boolean expandable, String headerImage, AppData appData, String tintColor) {
        // Passes null as the feed URL, so the list uses the app's configured feed.
        super(text, icon, clickable, expandable, headerImage, null, appData, tintColor);
    }
}
