/*
 * Describes a menu entry that opens an RSS news list. The constructor fills the inherited
 * ContentMenu properties, fixes the type to Type.NewsFrag and keeps the feed URL, app data and
 * tint color. getFragment packs this entry as a Parcelable under "object", adds a one-shot
 * URL-decoded "item" string when setParts supplied one, and hands the bundle, app data and tint
 * color to the fragment from newFragment.
 */
package com.zalmeno.ableview.RssFeedView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.zalmeno.ablecore.AppData.AppData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import objects.ContentMenu;

public class NewsFeedContentMenu extends ContentMenu {

    private String rssNewsFeedUrl;

    /**
     * Encoded item reference consumed by the next getFragment call.
     */
    protected String parts;

  protected AppData appData;
  protected String tintColor;

  public NewsFeedContentMenu(String text, String icon, boolean clickable, boolean expandable, String headerImage, String rssNewsFeedUrl, AppData appData, String tintColor){
    this.setText(text);
    this.setIcon(icon);
    this.setClickable(clickable);
    this.setExpandable(expandable);
    this.setHeaderImage(headerImage);
    this.setItemType(Type.NewsFrag);
    this.rssNewsFeedUrl = rssNewsFeedUrl;
    this.appData = appData;
    this.tintColor = tintColor;
  }

    public String getRssNewsFeedUrl() {
        return rssNewsFeedUrl;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    @Override
    public Fragment getFragment() {
        Bundle bundle = new Bundle();
        // The whole entry, feed URL included, travels to the fragment in the bundle.
        bundle.putParcelable("object", this);
        if (parts != null) {
            try {
                bundle.putString("item", URLDecoder.decode(parts, "UTF-8"));
                // Cleared after use so that later getFragment calls do not reopen the same item;
                // if decoding throws, parts stays set.
                parts = null;
            } catch (UnsupportedEncodingException e) {
                Log.e("MainActivity", e.getMessage());
            }
        }
        NewsFragmentMaster masterFragment = newFragment();
        masterFragment.setArguments(bundle);
        masterFragment.withAppData(appData);
        masterFragment.withTintColor(tintColor);
        return masterFragment;
    }

    /**
     * The news list getFragment fills; an entry with a list of its own returns that instead.
     */
    protected NewsFragmentMaster newFragment() {
        return new NewsFragmentMaster();
    }
}
