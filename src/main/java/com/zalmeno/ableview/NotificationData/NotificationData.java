package com.zalmeno.ableview.NotificationData;

import java.io.Serializable;

/**
 * What a push notification opens, passed to MainActivity under its NOTIFICATION_DATA_EXTRAS_KEY:
 * the path of a drawer item (its tag, e.g. "is-dsat://news", or a course code) and the extras that
 * item's screen is given (an article link, a page URL or a video code).
 */
public class NotificationData implements Serializable {

    /**
     * Both values are fixed at construction, and either may be null. Serializable lets the object
     * travel as an Intent extra.
     */
    private String path;
    private String extras;

    public NotificationData(String path, String extras) {
        this.path = path;
        this.extras = extras;
    }

    public String getPath() {
        return path;
    }

    public String getExtras() {
        return extras;
    }
}
