package com.zalmeno.ableview.SearchPages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmeno.ableview.CourseContent.PageContentActivity;
import com.zalmeno.ableview.CourseContent.PageContentFragment;
import com.zalmeno.ableview.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import objects.ContentMenu;
import objects.SearchResult;

/**
 * Shows the search results, the most matches first: each row has the page title in the tint
 * colour, the matching sentences and the number of matches. The fragment refills the same map and
 * calls notifyDataSetChanged, so the rows are worked out from the map on every change. A tap opens
 * the page: in the page reader on a phone, beside the list on a tablet.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultHolder> {

    private final HashMap<ContentMenu, SearchResult> results;
    private final String tintColor;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * A sorted copy of the map's entries; list positions index into it. onBindViewHolder relies on
     * getItemCount having rebuilt it after the map last changed.
     */
    private final ArrayList<Map.Entry<ContentMenu, SearchResult>> rows = new ArrayList<>();

    public SearchResultsAdapter(HashMap<ContentMenu, SearchResult> results, String tintColor, Context context, FragmentManager fragmentManager) {
        this.results = results;
        this.tintColor = tintColor;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The rows are rebuilt from the map each time the list asks for their number, so they always
     * follow the map; the order is fixed by count, then title.
     */
    @Override
    public int getItemCount() {
        rows.clear();
        rows.addAll(results.entrySet());
        // Higher counts come first, and equal counts go by title, ignoring case. For example,
        // counts 5, 2 and 5 with titles "b", "x" and "A" give A(5), b(5), x(2).
        Collections.sort(rows, (a, b) -> a.getValue().getCount() != b.getValue().getCount()
                ? b.getValue().getCount() - a.getValue().getCount()
                : a.getValue().getPageTitle().compareToIgnoreCase(b.getValue().getPageTitle()));
        return rows.size();
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        // The click listener captures this page, so a tap opens the page the row showed when it
        // was last bound.
        final ContentMenu page = rows.get(position).getKey();
        SearchResult result = rows.get(position).getValue();
        holder.title.setText(result.getPageTitle());
        // tintColor must be a colour string that Color.parseColor accepts, such as "#3F51B5";
        // anything else throws.
        holder.title.setTextColor(Color.parseColor(tintColor));
        // The overview is HTML. The two-argument fromHtml exists from API 24 on.
        holder.overview.setText(Html.fromHtml(result.getOverviewText(), Html.FROM_HTML_MODE_LEGACY));
        holder.count.setText(String.valueOf(result.getCount()));
        holder.itemView.setOnClickListener(v -> openPage(page));
    }

    private void openPage(ContentMenu page) {
        // The isTablet resource picks the layout: a pane beside the list, or a separate screen.
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            // This commits even after the activity has saved its state, at the cost that the page
            // shown may not come back after recreation.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .replace(R.id.fragment_search_results_page_container,
                            new PageContentFragment().withCourseCode(page.getCourseCode()).withPage(page), "pageFragment")
                    .commitAllowingStateLoss();
        } else {
            // The page reader takes a list and an index, so a one-page list at index 0 opens just
            // this page.
            ArrayList<ContentMenu> pages = new ArrayList<>();
            pages.add(page);
            Intent intent = new Intent(context, PageContentActivity.class);
            intent.putParcelableArrayListExtra("pages", pages);
            intent.putExtra("selectedIndex", 0);
            intent.putExtra("courseCode", page.getCourseCode());
            context.startActivity(intent);
        }
    }

    class ResultHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView overview;
        final TextView count;

        ResultHolder(View view) {
            super(view);
            title = view.findViewById(R.id.search_result_item_title);
            overview = view.findViewById(R.id.search_result_item_overview);
            count = view.findViewById(R.id.search_result_item_count);
        }
    }
}
