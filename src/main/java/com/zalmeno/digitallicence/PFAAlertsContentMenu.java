package com.zalmeno.digitallicence;

import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.JsonObject;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.RssData;
import com.zalmeno.ablecore.NewsLoader.DatabaseHandlerNews;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ablecore.NewsLoader.NewsTask;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.RssFeedView.NewsFeedContentMenu;
import com.zalmeno.ableview.RssFeedView.NewsFragmentMaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The "Alerts" menu entry: the news list filled from this entry's own feed URL (the alerts for the
 * user's role), apart from the app's news feed and its cache.
 */
public class PFAAlertsContentMenu extends NewsFeedContentMenu {

    public PFAAlertsContentMenu(String text, String icon, boolean clickable, boolean expandable, String headerImage, String rssNewsFeedUrl, AppData appData, String tintColor) {
        super(text, icon, clickable, expandable, headerImage, rssNewsFeedUrl, appData, tintColor);
    }

    @Override
    protected NewsFragmentMaster newFragment() {
        // Makes this entry show the alerts list instead of the base news list.
        return new AlertsFragment();
    }

    /**
     * The news list, fetched from feedUrl each time it is shown and kept only in the list, so the
     * alerts never enter the news cache (and its refresh date) that the News entry shows.
     */
    public static class AlertsFragment extends NewsFragmentMaster {

        @Override
        protected void loadNews() {
            // Offline, the dialog is closed, failure is shown, and the list stays as it was.
            if (!Utility.CheckInternet(getContext())) {
                dismissDialog();
                showFailedSnackbar();
                return;
            }
            // Fetched on the io scheduler. Results are handled on the main thread because they
            // touch articles and the adapter.
            new NewsTask().getNewsFeed(feedUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            responseBody -> {
                                try {
                                    // The feed is read by the app's RSS reader, whose items land
                                    // in this list instead of the news database.
                                    ArrayList<News> alerts = new ArrayList<>();
                                    new RssData(new JsonObject(), new DatabaseHandlerNews(getContext()) {
                                        @Override
                                        public boolean addNewsItem(News newsobject) {
                                            // The parser gets the add result, which is always true
                                            // for a list.
                                            return alerts.add(newsobject);
                                        }
                                    }).parseXMLFeed(responseBody.byteStream());
                                    // articles is replaced only after the whole feed has parsed,
                                    // so a parse error leaves the earlier list showing.
                                    articles.clear();
                                    articles.addAll(alerts);
                                    recyclerViewAdapter.notifyDataSetChanged();
                                    dismissDialog();
                                } catch (Exception ex) {
                                    Log.e("AlertsFragment", "Error Parsing Alerts XML: " + ex.getMessage());
                                    // Sends the exception itself to FirebaseCrash, beside the log
                                    // line.
                                    FirebaseCrash.report(ex);
                                    dismissDialog();
                                    showFailedSnackbar();
                                }
                            },
                            throwable -> {
                                // A network or HTTP error ends like the offline case: the dialog
                                // closes and the list is unchanged.
                                dismissDialog();
                                showFailedSnackbar();
                            });
        }
    }
}
