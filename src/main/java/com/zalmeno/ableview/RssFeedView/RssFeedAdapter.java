/*
 * Turns a shared list of News items into card rows that show a colored title, a day/month/year
 * badge and, on phones, a plain-text description. A row click opens the article: on tablets
 * (two-pane) it highlights the row and replaces the detail fragment, and on phones it starts
 * NewsDetailsActivity. On tablets the first row bound is opened automatically, and a row whose
 * link matches the notification target is opened once when it is bound.
 */
package com.zalmeno.ableview.RssFeedView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.DaggerApplicationComponent;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ableview.DaggerMainActivityComponent;
import com.zalmeno.ableview.MainActivity;
import com.zalmeno.ableview.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

public class RssFeedAdapter extends RecyclerView.Adapter<RssFeedAdapter.ViewHolder> {
    private ArrayList<News> newsList;
    private Context context;
    private FragmentManager fragmentManager;
    private MainActivity mainActivity;
    private boolean twoPane;
    private String header;
    /**
     * Position of the highlighted row in two-pane mode; it starts at 0, which is why
     * firstItemClicked also gates clicks.
     */
    private int selectedPosition = 0;
    private RecyclerView recyclerView;
    private boolean firstItemClicked;
    private String notificationTarget;
    protected String color;
    protected int textSize;

    public RssFeedAdapter(ArrayList<News> newsList, String color, int textSize, String header,
                          RecyclerView recyclerView, String notificationTarget) {
        super();

        // The context, fragment manager and activity come from Dagger components built from static
        // modules, not from the RecyclerView.
        this.context = DaggerApplicationComponent.builder().applicationModule(AbleApplication.getApplicationModule()).build().getContext();
        this.newsList = newsList;
        this.fragmentManager = DaggerMainActivityComponent.builder().mainActivityModule(MainActivity.getMainActivityModule()).build().getSupportFragmentManager();
        this.mainActivity = DaggerMainActivityComponent.builder().mainActivityModule(MainActivity.getMainActivityModule()).build().getMainActivity();
        this.twoPane = this.context.getResources().getBoolean(R.bool.isTablet);
        this.color = color;
        this.textSize = textSize;
        this.header = header;
        this.recyclerView = recyclerView;
        this.firstItemClicked = false;
        this.notificationTarget = notificationTarget;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.news_card_view, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Title text size is textSize + 1, so the default 17 gives 18 for titles and 17 for
     * descriptions. Calendar months are zero-based, so a date on day 5 of the first month reads "5
     * Jan", then a newline, then the year, in an English locale.
     */
    protected void prepareHolder(ViewHolder viewHolder, News news) {
        viewHolder.title.setText(news.getTitle());
        viewHolder.title.setTextColor(Color.parseColor(color));
        viewHolder.date.setBackgroundColor(Color.parseColor(color));
        //noinspection ConstantConditions
        Calendar cal = Calendar.getInstance();
        cal.setTime(news.getDate());
        String dateOfMonth = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        int month = cal.get(Calendar.MONTH);
        String year = Integer.toString(cal.get(Calendar.YEAR));
        viewHolder.date.setText(dateOfMonth + " " + getMonth(month) + "\n" + year);
        viewHolder.title.setTextSize(this.textSize + 1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final News news = newsList.get(position);
        prepareHolder(holder, news);

        // The summary is preferred over the description, and both are stripped of HTML; if the
        // chosen text is null, the NullPointerException is swallowed and the description stays
        // empty.
        String description = "";
        try {
            if (news.getSummary() == null) {
                description = Html.fromHtml(news.getDescription()).toString();
            } else {
                description = Html.fromHtml(news.getSummary()).toString();
            }
        } catch (NullPointerException e) {
            // ignore
        }

        // In two-pane mode only the selected row is white, the others light grey, and descriptions
        // are hidden.
        if (this.twoPane) {
            holder.parent.setBackgroundColor(Color.parseColor("#FAFAFA"));
            if (selectedPosition == position) {
                holder.parent.setBackgroundColor(Color.WHITE);
            }
            holder.description.setVisibility(View.GONE);
        } else {
            holder.parent.setBackgroundColor(Color.WHITE);
            holder.description.setText(description);
            holder.description.setTextSize(textSize);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicking the row that is already selected does nothing once a first click has
                // happened; the first click gets through even when its position equals the
                // starting selectedPosition of 0.
                if (selectedPosition != position || !firstItemClicked) {

                    Bundle bundle = new Bundle();
                    // Reset the background of the last selected item
                    if (twoPane && recyclerView.getLayoutManager().findViewByPosition(selectedPosition) != null) {
                        recyclerView.getLayoutManager().findViewByPosition(selectedPosition).setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
                    }
                    // The item goes into the bundle under "object", with the header image set on
                    // it and the tint under "color".
                    news.setHeaderImage(header);
                    bundle.putSerializable("object", news);
                    bundle.putString("color", color);

                    // Update the new selected item
                    try {
                        // Both calls notify the clicked position; exceptions thrown while the
                        // RecyclerView is not ready are logged and ignored.
                        notifyItemChanged(position);
                    } catch (Exception e) {
                        Log.e("RssFeedAdapter", "Calling notifyItemChanged when RecyclerView not ready: " + e.getMessage());
                    }

                    selectedPosition = position;
                    try {
                        notifyItemChanged(selectedPosition);
                    } catch (Exception e) {
                        Log.e("RssFeedAdapter", "Calling notifyItemChanged when RecyclerView not ready: " + e.getMessage());
                    }


                    if (twoPane) {
                        NewsDetailsFragment fragment = new NewsDetailsFragment();
                        fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                                .replace(R.id.fragment_news_detail_container, fragment, "News Details")
                                .commit();
                    } else {
                        Intent intent = new Intent(mainActivity, NewsDetailsActivity.class);
                        intent.putExtras(bundle);
                        // The flag lets startActivity run from a context that is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Opens the first row bound in two-pane mode; the flag is set after the call, so the click
        // itself still sees it as false.
        if (twoPane) {
            if (!firstItemClicked) {
                holder.parent.callOnClick();
                firstItemClicked = true;
            }
        }

        // Handle notification items clicks
        if (notificationTarget != null) {
            // The first row whose link matches the notification target, ignoring case, is opened
            // when it is bound, once. getLink must not be null.
            if (news.getLink().equalsIgnoreCase(notificationTarget)) {
                holder.parent.callOnClick();
                notificationTarget = null;
            }
        }

        // On phones, both the row and its inner card are forced white.
        if (!context.getResources().getBoolean(R.bool.isTablet)) {
            holder.parent.setBackgroundColor(Color.WHITE);
            holder.parent.findViewById(R.id.news_item_card_view).setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * month is Calendar's zero-based index, 0 to 11, into the default locale's short month names.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols().getShortMonths()[month];
    }

    /**
     * The fields are bound by id when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_item_card_view_title)
        public TextView title;
        @BindView(R.id.news_item_card_view_date)
        public TextView date;
        @BindView(R.id.news_item_card_view_description)
        public TextView description;
        @BindView(R.id.news_card_view_parent)
        public LinearLayout parent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
