package com.zalmeno.ablecore.AppData;

import android.util.Xml;

import com.google.gson.JsonObject;
import com.zalmeno.ablecore.NewsLoader.DatabaseHandlerNews;
import com.zalmeno.ablecore.NewsLoader.News;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The app.json "rss" block ({"url": feed URL}) and the reader that stores the feed's items in the
 * news cache.
 */
public class RssData {
    private String newsUrl;
    private DatabaseHandlerNews db;

    public RssData(JsonObject rssJson, DatabaseHandlerNews db) {
        if (rssJson.has("url"))
            newsUrl = rssJson.get("url").getAsString();
        this.db = db;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    /**
     * Reads an RSS 2.0 feed and stores each item (title, link, description, pubDate, guid) in the
     * news cache; the guid is its id, else its link. Items without a readable pubDate are skipped.
     */
    public void parseXMLFeed(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser take the encoding from the XML declaration.
        parser.setInput(in, null);
        News item = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("item")) {
                    // A new item start drops any unfinished item.
                    item = new News();
                } else if (item != null) {
                    switch (tag) {
                        // nextText() moves to the element's end tag and throws
                        // XmlPullParserException when the element contains child elements.
                        case "title": item.setTitle(parser.nextText()); break;
                        case "link": item.setLink(parser.nextText()); break;
                        case "description": item.setDescription(parser.nextText()); break;
                        case "pubDate": item.setDate(parser.nextText()); break;
                        case "guid": item.setId(parser.nextText()); break;
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item") && item != null) {
                // With neither guid nor link present, the id stays null.
                if (item.getId() == null)
                    item.setId(item.getLink());
                // Only items that received a date are stored.
                if (item.getDate() != null)
                    db.addNewsItem(item);
                // Reset so that tags after this item's end are not applied to it.
                item = null;
            }
        }
    }
}
