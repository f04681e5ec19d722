package com.zalmeno.ablecore.NewsLoader;

import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One news feed item. Dates are read in the RSS pattern "EEE, d MMM yyyy HH:mm:ss Z". The full
 * content is not kept in the news cache, so items read back from it have none.
 */
public class News implements Serializable {
    private String id, title, description, link, summary, content, headerImage;
    private Date date;

    public News() {
    }

    /**
     * The date string goes through setDate, so an unreadable one leaves the date null instead of
     * throwing.
     */
    public News(String id, String title, String date, String description, String link, String summary) {
        this.id = id;
        this.title = title;
        setDate(date);
        this.description = description;
        this.link = link;
        this.summary = summary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    /**
     * A date that does not parse leaves the date null.
     */
    public void setDate(String date) {
        // Cleared first, so a null or unreadable string never keeps the previous date.
        this.date = null;
        if (date == null)
            return;
        try {
            // A new format is made on each call because SimpleDateFormat is not thread-safe.
            // ENGLISH lets day and month names parse in any device locale. trim drops whitespace
            // around the feed text.
            this.date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(date.trim());
        } catch (ParseException e) {
            Log.e("News", "Unreadable date " + date);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }
}
