package com.zalmeno.ablecore.AppData;

import com.google.gson.JsonObject;

/**
 * The app.json "shareAction" block, kept as given.
 */
public class ShareActionData {
    /**
     * Held exactly as passed, so later changes the caller makes to this object show up here.
     */
    private JsonObject shareActionJson;

    public ShareActionData(JsonObject shareActionJson) {
        this.shareActionJson = shareActionJson;
    }
}
