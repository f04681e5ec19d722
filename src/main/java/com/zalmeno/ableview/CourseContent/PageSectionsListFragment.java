/*
 * Shows one section's pages as a vertical list under a colored header with an icon and a title. A
 * caller configures the fragment through the chained with... setters before it is shown.
 * onViewCreated then restores those values from saved state if any exists, builds a
 * PagesRecyclerAdapter, and adds the header either into the fixed tablet layout or as a list
 * decoration on phones. The values written in onSaveInstanceState use the same keys that
 * onViewCreated reads back.
 */
package com.zalmeno.ableview.CourseContent;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalmeno.ableview.Helpers.HeaderDecoration;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.NotificationData.NotificationDataForCourse;
import com.zalmeno.ableview.R;

import java.util.ArrayList;

import objects.ContentMenu;

public class PageSectionsListFragment extends Fragment {
    public PageSectionsListFragment(){}
    @BindView(R.id.fragment_page_list_recycler_view)
    RecyclerView recyclerView;
    PagesRecyclerAdapter recyclerViewAdapter;
    private ArrayList<ContentMenu> pages;
    private String headerImageTitle;
    private String sectionTitle;
    String headerIcon;
    String headerColor;
    private String courseCode;
    /**
     * Set only through withNotificationData; when present, its page name makes the adapter open
     * that page once.
     */
    private NotificationDataForCourse notificationDataForCourse;
    Unbinder unbinder;
    /**
     * Root view from onCreateView; the tablet header is looked up inside it.
     */
    View view;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onViewCreated; the page list is stored as a
        // Serializable.
        outState.putSerializable("sections",pages);
        outState.putString("headerIcon",headerIcon);
        outState.putString("headerColor",headerColor);
        outState.putString("headerTitle" , headerImageTitle);
        outState.putString("courseCode",courseCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * PageSectionsListFragment().withPages(list).withCourseCode(code).
     */
    public PageSectionsListFragment withPages(ArrayList<ContentMenu> pages){
        this.pages = pages;
        return this;
    }
    public PageSectionsListFragment withHeaderTitle(String headerTitle){
        this.headerImageTitle = headerTitle;
        return this;
    }
    public PageSectionsListFragment withHeaderIcon(String headerIcon){
        this.headerIcon = headerIcon;
        return this;
    }
    public PageSectionsListFragment withHeaderColor(String headerColor){
        this.headerColor = headerColor;
        return this;
    }
    public PageSectionsListFragment withSectionTitle(String sectionTitle){
        this.sectionTitle = sectionTitle;
        return this;
    }
    public PageSectionsListFragment withCourseCode(String courseCode){
        this.courseCode = courseCode;
        return this;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_section_pages_list,container,false);
        // Fills recyclerView; the returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // After recreation the setters have not run on the new instance, so the saved values fill
        // its empty fields.
        if(savedInstanceState!=null){
            pages = (ArrayList<ContentMenu>) savedInstanceState.getSerializable("sections");
            headerColor = savedInstanceState.getString("headerColor");
            headerIcon = savedInstanceState.getString("headerIcon");
            courseCode = savedInstanceState.getString("courseCode");
            headerImageTitle = savedInstanceState.getString("headerTitle");
        }
        // The notification's page is passed as the adapter's selected page, which the adapter
        // clicks once when an item's text matches it ignoring case, with %20 read as a space.
        if (notificationDataForCourse!=null){
            recyclerViewAdapter = new PagesRecyclerAdapter(pages,sectionTitle,courseCode,recyclerView,getFragmentManager(),notificationDataForCourse.getPage());

        } else
            recyclerViewAdapter = new PagesRecyclerAdapter(pages,sectionTitle,courseCode,recyclerView,getFragmentManager(),null);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // Without both an icon and a color no header is drawn; isTablet chooses between the fixed
        // header in the tablet layout and a decoration drawn above the phone list.
        if (headerIcon!=null && headerColor!=null){
            if (getResources().getBoolean(R.bool.isTablet)){
                prepareHeaderViewForTablet();
            }
            else
                prepareHeaderViewForPhone(LayoutInflater.from(getContext()));
        }
        // Set after the layout manager and header decoration are in place.
        recyclerView.setAdapter(recyclerViewAdapter);

        final View child = recyclerView.getChildAt(0);

        // A child exists only if the list has already been laid out; when the first child is item
        // 0 it is shifted up by half its top, e.g. top 30 gives translationY -15, and integer
        // division makes 31 give -15 as well.
        if(child != null) {
            if(recyclerView.getChildAdapterPosition(child) == 0) {
                child.setTranslationY(-child.getTop() / 2);
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }

    private void prepareHeaderViewForTablet(){

        ImageView headerImageView = view.findViewById(R.id.page_list_header_icon);
        // Makes the image overlay white
        headerImageView.setColorFilter(Color.WHITE);
        TextView headerImageTitleView = view.findViewById(R.id.page_list_header_title);
        headerImageTitleView.setText(headerImageTitle);
        headerImageTitleView.setTextColor(Color.WHITE);
        Utility.loadImageToView(headerIcon,headerImageView,getContext());
        // parseColor accepts strings like "#3F51B5" and throws IllegalArgumentException for
        // anything it cannot read.
        view.findViewById(R.id.fragment_section_pages_header).setBackgroundColor(Color.parseColor(headerColor));
    }

    private void prepareHeaderViewForPhone(LayoutInflater inflater){
        // Inflated with no parent, so the header file's root layout params are not applied; the
        // decoration draws this view rather than the adapter holding it as a row.
        View header = inflater.inflate(R.layout.page_list_header,null);
        ImageView headerImageView = header.findViewById(R.id.page_list_header_icon);
        TextView headerImageTitleView = header.findViewById(R.id.page_list_header_title);
        headerImageTitleView.setText(headerImageTitle);
        headerImageView.setColorFilter(Color.WHITE);
        headerImageTitleView.setTextColor(Color.WHITE);
        Utility.loadImageToView(headerIcon,headerImageView,getContext());
        header.setBackgroundColor(Color.parseColor(headerColor));
        // Marks existing decorations for re-layout before the header decoration is added with
        // dropShadowDp 10 and parallax 0.2.
        recyclerView.invalidateItemDecorations();
        recyclerView.addItemDecoration( HeaderDecoration.with(recyclerView).dropShadowDp(10).parallax(0.2f).setView(header).build());
    }

    @Override
    public void onDestroy() {
        // Clears the bound fields; unbinding twice throws, so this must run once per bind.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void withNotificationData(NotificationDataForCourse notificationDataForCourse) {
        this.notificationDataForCourse = notificationDataForCourse;
    }

}
