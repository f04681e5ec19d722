/*
 * Shows an RSS news list in a RecyclerView, taken from the cached list in AppData or fetched and
 * parsed from the feed when the cache is empty or a day old. setArguments and the withTintColor
 * and withAppData setters fill fields before the view exists. onViewCreated builds the adapter
 * over the shared articles list and calls loadNews, which refills that list in place and notifies
 * the adapter. An "rssRefresh" stamp in the "sharedpref" preferences decides staleness, and
 * onDestroy tears down the progress dialog, the failure snackbar and any feed subscription.
 */
package com.zalmeno.ableview.RssFeedView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ableview.Helpers.HeaderDecoration;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

public class NewsFragmentMaster extends Fragment {

    /**
     * Holds the same ArrayList object as articles, so articles must be refilled in place rather
     * than replaced, or the adapter would keep showing the old list.
     */
    protected RssFeedAdapter recyclerViewAdapter;
    protected String feedUrl;
    protected ProgressDialog progressDialog;
    @BindView(R.id.scroll_list_main)
    protected RecyclerView recyclerView;
    protected View view;
    protected NewsFeedContentMenu contentMenu;
    protected String tintColor;
    protected String notificationExtras;
    protected SharedPreferences sharedPreferences;
    protected Snackbar snackbar;
    protected Unbinder unbinder;
    /**
     * Backing list handed to the adapter in onViewCreated; loadNews clears and refills it, and
     * onSaveInstanceState stores it under "articles".
     */
    protected ArrayList<News> articles;
    protected AppData globalAppData;
    /**
     * Kept so onDestroy can dispose a feed request that is still running.
     */
    protected Disposable newsSubscription;

    /**
     * Reads the menu parcelable under "object" and the optional notification string under "item";
     * without an "object" entry, feedUrl stays null.
     */
    @Override
    public void setArguments(Bundle dependencies) {

        contentMenu = dependencies.getParcelable("object");
        if (contentMenu != null) {
            feedUrl = contentMenu.getRssNewsFeedUrl();
        }

        // Check to see if it's a notification intent.
        if (dependencies.getString("item") != null) {
            notificationExtras = dependencies.getString("item");
        }
    }

    /**
     * Returns this so the setters can be chained; the value must be set before onViewCreated,
     * because the adapter parses it as a color for every row.
     */
    public NewsFragmentMaster withTintColor(String tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    /**
     * Supplies both the cached news list and the feed Observable used by loadNews, so it must be
     * set before the view is created.
     */
    public NewsFragmentMaster withAppData(AppData globalAppData) {
        this.globalAppData = globalAppData;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears anything left in the container before inflating; attachToRoot is false because
        // the fragment manager attaches the returned view itself.
        if (container != null) container.removeAllViews();
        view = inflater.inflate(R.layout.fragment_news_master, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        if (getResources().getBoolean(R.bool.isTablet)) {//If we are running as tablet
            view.setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
        }
        // The list must exist, and ButterKnife must bind recyclerView, before the adapter below is
        // built over them.
        articles = new ArrayList<>();
        unbinder = ButterKnife.bind(this, view);
        // This preference file holds the "rssRefresh" timestamp.
        sharedPreferences = getContext().getSharedPreferences("sharedpref", Context.MODE_PRIVATE);

        // Shown before loading starts; the branches of loadNews that finish normally dismiss it,
        // including the asynchronous feed callbacks.
        progressDialog = ProgressDialog.show(getContext(), getString(R.string.loading),
                getString(R.string.please_wait));

        // Recycler View Deets
        recyclerViewAdapter = new RssFeedAdapter(articles, tintColor,
                getContext().getSharedPreferences("textSize", Context.MODE_PRIVATE).getInt("textSize", 17), contentMenu.getHeaderImage(), recyclerView, notificationExtras);
        // The adapter gets the "textSize" preference, defaulting to 17; a span count of 1 lays the
        // grid out as a single-column list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerViewAdapter);
        // Turns off nested scrolling so the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Hide List Top Bar
        View firstView = recyclerView.getChildAt(0);
        // Shifts the first row up by half its top offset, so a top of 40 pixels gives a
        // translation of -20; nothing happens if no child is attached yet.
        if (firstView != null && recyclerView.getChildAdapterPosition(firstView) == 0) {
            firstView.setTranslationY(-firstView.getTop() / 2);
        }

        // On phones only, the header image is drawn as a list header decoration that scrolls with
        // a 0.2 parallax factor; tablets show no header.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            imageView.setAdjustViewBounds(true);
            imageView
                    .setPadding(0, 0, 0, 0);
            imageView.setLayoutParams(params);
            Utility.loadImageToView(contentMenu.getHeaderImage(), imageView, getContext());
            recyclerView
                    .addItemDecoration(
                            HeaderDecoration.with(recyclerView).parallax(0.2f)
                                    .setView(imageView).build());
        }

        // A ParseException comes from reading a malformed "rssRefresh" stamp in shouldRefresh; it
        // is logged, reported to Firebase Crash and shown as the failure snackbar.
        try {
            loadNews();
        } catch (ParseException e) {
            Log.e("NewsMaster", "Failed to update news: " + e.getMessage());
            showFailedSnackbar();
            FirebaseCrash.report(e);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The null check covers calls made before onViewCreated has created the dialog.
     */
    protected void dismissDialog() {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Show news items from either cached list or from RSS feed.
     * If the cached list is empty or 24 hrs have elapsed since the last refresh, the feed is
     * fetched when online; offline, the failure snackbar is shown.
     * Otherwise the cached news list is shown.
     *
     * @throws ParseException
     */
    protected void loadNews() throws ParseException {

        // A refresh is due when the cached list is empty or the last refresh is 24 hours old. A
        // recreated fragment has no globalAppData, so it dismisses the dialog and shows the
        // failure snackbar.
        if ((globalAppData != null && globalAppData.getNewsList().size() == 0) || shouldRefresh()) {
            // 24hr refresh triggered
            if (Utility.CheckInternet(getContext())) {
                // Got Internet, get news feed
                if(globalAppData != null) {
                    // The outer check can pass on an empty list alone, which also fetches.
                    if (globalAppData.getNewsList().size() == 0 || shouldRefresh()) {
                        // The fetch runs on the io scheduler and its callbacks on the main thread,
                        // so the adapter and the dialog are only touched on the UI thread.
                        newsSubscription = globalAppData.getNewsFeedObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        responseBody -> {
                                            try {
                                                // Parses the response stream into globalAppData; the
                                                // stamp is saved only after a successful parse, so a
                                                // failed parse leaves the refresh due on the next
                                                // load.
                                                globalAppData.getRssData().parseXMLFeed(responseBody.byteStream());
                                                // Save the date of last refresh
                                                saveNewsRefreshDate();
                                                // Clearing before addAll keeps the shared list from
                                                // holding the previous load alongside the new one.
                                                articles.clear();
                                                articles.addAll(globalAppData.getNewsList());
                                                recyclerViewAdapter.notifyDataSetChanged();
                                                dismissDialog();
                                            } catch (Exception ex) {
                                                // Any parse or update failure is logged, reported
                                                // and shown as the snackbar, and no new stamp is
                                                // written.
                                                Log.e("NewsMaster", "Error Parsing News XML: " + ex.getMessage());
                                                FirebaseCrash.report(ex);
                                                dismissDialog();
                                                showFailedSnackbar();
                                            }
                                        },
                                        throwable -> {
                                            // Errors from the Observable itself, such as network
                                            // failures, land here and are neither logged nor
                                            // reported.
                                            dismissDialog();
                                            showFailedSnackbar();
                                        });
                    } else {
                        // Fresh news, load news list from data.
                        if(globalAppData.getNewsList() != null && globalAppData.getNewsList().size() != 0) {
                            articles.clear();
                            articles.addAll(globalAppData.getNewsList());
                            recyclerViewAdapter.notifyDataSetChanged();
                            dismissDialog();
                        } else {
                            dismissDialog();
                            showFailedSnackbar();
                        }
                    }
                } else {
                    dismissDialog();
                    showFailedSnackbar();
                }
            } else {
                // Offline with a refresh due, no fetch is tried and the cached list is not shown
                // either.
                dismissDialog();
                showFailedSnackbar();
            }

        } else {
            // Fresh news, load news list from data.
            if(globalAppData != null && globalAppData.getNewsList() != null && globalAppData.getNewsList().size() != 0) {
                // Reached when the cache is non-empty and the last refresh is less than a day old.
                articles.clear();
                articles.addAll(globalAppData.getNewsList());
                recyclerViewAdapter.notifyDataSetChanged();
                dismissDialog();
            } else {
                dismissDialog();
                showFailedSnackbar();
            }
        }
    }

    /**
     * Returns true when no "rssRefresh" stamp is stored or when at least DAY_IN_MILLIS (86,400,000
     * ms) has passed since it; a stamp 23 hours old gives 82,800,000 ms and false, while 25 hours
     * gives 90,000,000 ms and true. The pattern must match the one in saveNewsRefreshDate, and an
     * unparseable stamp throws ParseException to the caller.
     */
    private boolean shouldRefresh() throws ParseException {
        Date now = new Date();
        Date lastRefresh = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (sharedPreferences.getString("rssRefresh", null) != null) {
            lastRefresh = dateFormat.parse(sharedPreferences.getString("rssRefresh", null));
        }

        if (lastRefresh == null) {
            return true;
        } else {
            long difference = now.getTime() - lastRefresh.getTime();
            if (difference >= DateUtils.DAY_IN_MILLIS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the current time as "rssRefresh"; apply() updates the in-memory preferences at once
     * and the file in the background, so a later shouldRefresh already sees the new stamp.
     */
    private void saveNewsRefreshDate() {
        Date now = new Date();
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        sharedPreferences.edit().putString("rssRefresh", dateFormat.format(now)).apply();
    }

    /**
     * Show Fail Snackbar
     */
    protected void showFailedSnackbar() {
        try {
            // Shown only while the fragment view is visible; with LENGTH_INDEFINITE it stays until
            // it is dismissed or Retry is tapped.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                snackbar = Snackbar
                        .make(view.findViewById(R.id.item_list_container),
                                R.string.failed_to_get_news, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Retry reruns the whole loadNews decision, so with a fresh
                                    // stamp and a cached list it just shows that list again.
                                    loadNews();
                                } catch (ParseException e) {
                                    Log.e("NewsMaster", "Failed to update news: " + e.getMessage());
                                    showFailedSnackbar();
                                    FirebaseCrash.report(e);
                                }
                            }
                        })
                        .setActionTextColor(ColorStateList.valueOf(getResources().getColor(R.color.accent)));
                snackbar.show();
            }
        } catch (Exception e) {
            // Any failure while building or showing the snackbar is logged and otherwise dropped.
            Log.e("NewsMaster", "can't show snackbar: " + e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the same keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            contentMenu = savedInstanceState.getParcelable("object");
            feedUrl = contentMenu.getRssNewsFeedUrl();

            // Check to see if it's a notification intent.
            if (savedInstanceState.getString("item") != null) {
                notificationExtras = savedInstanceState.getString("item");
            }

            articles = (ArrayList) savedInstanceState.getSerializable("articles");
            tintColor = savedInstanceState.getString("tintColor");
        }

        // Records the screen as "Rss Feed" with Firebase Analytics on every creation, restored or
        // not.
        FirebaseAnalytics.getInstance(getContext())
                .setCurrentScreen(getActivity(), "Rss Feed", "Fragment");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The keys here must match those read in onCreate; "item" is written only when a
        // notification target exists.
        outState.putParcelable("object", contentMenu);
        if (notificationExtras != null) {
            outState.putString("item", notificationExtras);
        }

        outState.putSerializable("articles", articles);
        outState.putString("tintColor", tintColor);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings made in onViewCreated.
        unbinder.unbind();
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
        // A feed still loading is dropped with its dialog.
        if (newsSubscription != null) {
            newsSubscription.dispose();
        }
        // Closes a dialog that may still be showing if the fetch was disposed above before its
        // callbacks ran.
        dismissDialog();
        super.onDestroy();
    }
}
