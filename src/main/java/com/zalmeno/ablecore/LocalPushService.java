package com.zalmeno.ablecore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Push back end that keeps the set of subscribed channels on the device (shared preferences
 * "push", key "channels"), so what login subscribes and logout removes can be read back.
 */
public class LocalPushService implements PushService {
    /**
     * The set of subscribed channels is stored under this key in the "push" preferences.
     */
    private static final String CHANNELS = "channels";
    private SharedPreferences preferences;

    public LocalPushService(Context context) {
        // This back end ignores the app ID and client key, so it passes nulls.
        initialize(context, null, null);
    }

    /**
     * Nothing to start: the channels live on the device.
     */
    @Override
    public void initialize() {
    }

    @Override
    public void initialize(Context context, String appID, String clientKey) {
        preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE);
    }

    @Override
    public void BulkAddChannels(ArrayList<String> channels) {
        // Each change reads a fresh copy, changes it and writes the whole set back. Adding a name
        // already there or removing an absent one changes nothing. apply() updates memory at once
        // and the disk later.
        Set<String> subscribed = getChannels();
        subscribed.addAll(channels);
        preferences.edit().putStringSet(CHANNELS, subscribed).apply();
    }

    @Override
    public void addChannel(String channelName) {
        Set<String> subscribed = getChannels();
        subscribed.add(channelName);
        preferences.edit().putStringSet(CHANNELS, subscribed).apply();
    }

    @Override
    public void BulkRemoveChannels(ArrayList<String> channels) {
        Set<String> subscribed = getChannels();
        subscribed.removeAll(channels);
        preferences.edit().putStringSet(CHANNELS, subscribed).apply();
    }

    @Override
    public void removeChannel(String channelName) {
        Set<String> subscribed = getChannels();
        subscribed.remove(channelName);
        preferences.edit().putStringSet(CHANNELS, subscribed).apply();
    }

    @Override
    public void setStorageLink(String userID) {
        throw new UnsupportedOperationException("This push back end keeps no file storage");
    }

    @Override
    public void downloadFile(String url) {
        throw new UnsupportedOperationException("This push back end keeps no file storage");
    }

    /**
     * A copy of the subscribed channels.
     */
    public Set<String> getChannels() {
        // The set returned by getStringSet must not be changed in place, so a copy is returned.
        // With nothing stored, the result is an empty set.
        return new HashSet<>(preferences.getStringSet(CHANNELS, new HashSet<String>()));
    }
}
