/*
 * Contract for a push backend: setup, channel subscriptions one at a time or in bulk, a per-user
 * storage link, and file download.
 */
package com.zalmeno.ablecore;

import android.content.Context;

import java.util.ArrayList;

public interface PushService {
    void initialize();
    void initialize(Context context, String appID, String clientKey);
    void BulkAddChannels(ArrayList<String> channels);
    void addChannel(String channelName);
    void BulkRemoveChannels(ArrayList<String> channels);
    void removeChannel(String channelName);
    void setStorageLink(String userID);
    void downloadFile(String url);
}
