package com.zalmeno.ableview.CourseContent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmeno.ableview.DaggerMainActivityComponent;
import com.zalmeno.ableview.MainActivity;
import com.zalmeno.ableview.R;

import java.util.ArrayList;

import objects.ContentMenu;

/**
 * Lists the pages; a tap opens a new activity on a phone or swaps the detail fragment on a tablet.
 */
public class PagesRecyclerAdapter extends RecyclerView.Adapter<PagesRecyclerAdapter.ViewHolder> {
    ArrayList<ContentMenu> pages;
    String sectionTitle;
    Context context;
    boolean twoPane;
    private final RecyclerView recyclerView;
    private final FragmentManager fragmentManager;
    int selectedPosition;
    boolean firstItemSelected = false;
    String courseCode;

    private String selectedPage;

    public PagesRecyclerAdapter(ArrayList<ContentMenu> pages, String sectionTitle, String courseCode, RecyclerView recyclerView, FragmentManager fragmentManager, String selectedPage){
        this.pages = pages;
        this.sectionTitle = sectionTitle;
        this.courseCode = courseCode;
        // The context is the main activity from the Dagger component and is later cast to
        // Activity.
        context = DaggerMainActivityComponent.builder().mainActivityModule(MainActivity.getMainActivityModule()).build().getMainActivity();
        this.recyclerView = recyclerView;
        twoPane = context.getResources().getBoolean(R.bool.isTablet);
        this.fragmentManager = fragmentManager;
        this.selectedPage = selectedPage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pages_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ContentMenu page = pages.get(position);
        holder.title.setText(page.getText());
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets Background for already selected item to light grey;
                if (twoPane && recyclerView.getLayoutManager().findViewByPosition(selectedPosition)!=null)
                    recyclerView.getLayoutManager().findViewByPosition(selectedPosition).setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
                // Calls notifyItemChanged with selectedPosition which gets the old selected item and sets background to light grey
                try {
                    // Catches the exception raised when notifying during a layout pass, so a click
                    // made from binding does not crash.
                    notifyItemChanged(selectedPosition);
                } catch (Exception e){
                    Log.e("PageRecyclerAdapter", "Calling notifyItemChanged when RecyclerView not ready: " + e.getMessage());
                }
                // Sets selected position to the new current position
                selectedPosition = position;
                // Calls notifyItemChanged with current selectedPosition
                try {
                    notifyItemChanged(position);
                }  catch (Exception e){
                    Log.e("PageRecyclerAdapter", "Calling notifyItemChanged when RecyclerView not ready: " + e.getMessage());
                }
                // Decides on which activity to start (based on tablet or phone screen size)
                if (!context.getResources().getBoolean(R.bool.isTablet)) {
                    Intent intent = new Intent(context, PageContentActivity.class);
                    // Sends the whole list and the index so the page activity can page forwards
                    // and backwards.
                    intent.putParcelableArrayListExtra("pages", pages);
                    intent.putExtra("section", sectionTitle);
                    intent.putExtra("selectedIndex",position);
                    intent.putExtra("courseCode",courseCode);
                    context.startActivity(intent);
                    ((Activity)context).overridePendingTransition(R.anim.stay, R.anim.slide_up);
                }
                else {
                    // Starts a page fragment based on the tablet screen layout
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_right)
                            .replace(R.id.fragment_module_page_detail_container,new PageContentFragment().withCourseCode(courseCode)
                                    .withPage(pages.get(position)),"pageFragment").commitAllowingStateLoss();
                }
                // Set new selected item to white background immediately
                if (twoPane)
                    holder.parent.setBackground(new ColorDrawable(Color.WHITE));
                selectedPosition = position;

            }
        });
        // set light grey background for each item
        if(twoPane) { // If tablet, else do nothing
            // Every bind resets to grey first, because recycled holders keep the last background
            // they had.
            holder.parent.setBackground(new ColorDrawable(Color.parseColor("#FAFAFA")));
            // Set background to white for current selected item;
            if (selectedPosition == position)
                holder.parent.setBackground(new ColorDrawable(Color.WHITE));
        }
        // Automatically set the first item as selected for tablet screens
        if(twoPane && !firstItemSelected){
            // Clicks during the first bind on a tablet so the detail pane is never empty; the flag
            // stops it happening again.
            holder.parent.callOnClick();
            firstItemSelected = true;
            selectedPosition = position;
        }
        // This checks whether a specific page is referenced by the notification (NotificationData) and if it matches the page on this item we click it, once.
        if(selectedPage != null) {
            if (page.getText().toLowerCase()
                    .equalsIgnoreCase(selectedPage.toLowerCase().replace("%20", " "))) {
                holder.parent.callOnClick();
                selectedPage = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
        @BindView(R.id.pages_list_page_title)
        TextView title;
        @BindView(R.id.pages_list_parent)
        FrameLayout parent;

    }
}
