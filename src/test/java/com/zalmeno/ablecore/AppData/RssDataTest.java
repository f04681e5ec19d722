/*
 * Checks RssData's feed parser together with AppData's news list. The first test fetches two feeds
 * from the server that the StandIn rule started and parses both into the same RssData. It then
 * expects their items to come out together in the news list. The second test parses an inline feed
 * to show which items are rejected and how each kept item's id is chosen. There is no @Before, so
 * each test clears AppData.appData itself before building AppData.
 */
package com.zalmeno.ablecore.AppData;

import static org.junit.Assert.assertEquals;

import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ablecore.NewsLoader.NewsTask;
import com.zalmeno.ablecore.StandIn;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RssDataTest {

    /**
     * The rule starts a server on a free port before each test, sets the base-URL system property
     * to it, and clears the property and stops the server afterwards.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theNewsFeedAndAnAlertFeedComeFromTheSettingsServerIntoTheNewsTable() throws Exception {
        // Clears the static singleton so AppModule starts from no stored AppData in this test.
        AppData.appData = null;
        AppData appData = new AppModule().getAppData().blockingFirst();
        // app.json's feed, then a feed URL of the alerts menu
        ResponseBody news = (ResponseBody) StandIn.answer(appData.getNewsFeedObservable());
        appData.getRssData().parseXMLFeed(news.byteStream());
        ResponseBody alerts = (ResponseBody) StandIn.answer(
                new NewsTask().getNewsFeed("https://alerts.example/category/professional-primary/feed/"));
        appData.getRssData().parseXMLFeed(alerts.byteStream());

        ArrayList<News> items = appData.getNewsList();
        // Three items in total from the two feeds: the first comes from the news feed and the last
        // from the alerts feed, and the link carries the server's base URL.
        assertEquals(3, items.size());
        assertEquals("Safer Internet Day", items.get(0).getTitle());
        assertEquals(standIn.getBaseUrl() + "news/safer-internet-day", items.get(0).getLink());
        assertEquals("Viral challenge warning", items.get(2).getTitle());
    }

    @Test
    public void itemsAreKnownByGuidElseLinkAndNeedAReadableDate() throws Exception {
        AppData.appData = null;
        AppData appData = new AppModule().getAppData().blockingFirst();
        // Traced: "No date" has no pubDate and is dropped; "Not RFC 822" has a date in another
        // format and is dropped; "Kept" has no guid, so its link becomes the id; "By guid" takes
        // "n4", and its CDATA description keeps the HTML markup as text.
        String feed = "<rss version=\"2.0\"><channel>"
                + "<item><title>No date</title><link>https://news.example/1</link></item>"
                + "<item><title>Not RFC 822</title><link>https://news.example/2</link><pubDate>2019-05-10 08:00</pubDate></item>"
                + "<item><title>Kept</title><link>https://news.example/3</link><pubDate>Fri, 10 May 2019 08:00:00 GMT</pubDate></item>"
                + "<item><title>By guid</title><link>https://news.example/4</link><guid>n4</guid>"
                + "<description><![CDATA[<p>Join in</p>]]></description><pubDate>Tue, 6 Feb 2024 09:30:00 +0000</pubDate></item>"
                + "</channel></rss>";
        appData.getRssData().parseXMLFeed(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)));

        ArrayList<News> items = appData.getNewsList();
        // Two of the four items survive.
        assertEquals(2, items.size());
        assertEquals("Kept", items.get(0).getTitle());
        assertEquals("https://news.example/3", items.get(0).getId());
        assertEquals("n4", items.get(1).getId());
        assertEquals("<p>Join in</p>", items.get(1).getDescription());
    }
}
