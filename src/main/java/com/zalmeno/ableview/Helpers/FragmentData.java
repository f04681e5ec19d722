package com.zalmeno.ableview.Helpers;

import android.support.v4.app.Fragment;

/**
 * The last content fragment MainActivity committed, with its container and tag, so it can be
 * rebuilt in place (after the text size changes).
 */
public class FragmentData {

    /**
     * The setters store values as given, with no checks. containerID stays 0 and tag stays null
     * until they are set.
     */
    private Fragment fragment;
    private int containerID;
    private String tag;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setContainerID(int containerID) {
        this.containerID = containerID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
