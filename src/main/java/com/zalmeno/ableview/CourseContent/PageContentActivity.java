/*
 * Reads the page list, the starting index and the course code from the intent; only the index is
 * kept across recreation. showPage builds one transaction that swaps the header image fragment and
 * the page fragment for pages[selectedIndex], then showTitleAndButtons sets the toolbar title and
 * both buttons from that same index. The button handlers move the index by one within 0 to size-1
 * and call showPage again, so the index, the fragments and the buttons stay in step.
 */
package com.zalmeno.ableview.CourseContent;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmeno.ableview.Helpers.HeaderImageFragment;
import com.zalmeno.ableview.R;

import java.util.ArrayList;

import objects.ContentMenu;

/**
 * The phone page reader: shows one of the "pages" extra at a time in a PageContentFragment,
 * starting at "selectedIndex", with the page's header image in the collapsing toolbar and
 * next/previous buttons that step through the list (each hidden at its end).
 */
public class PageContentActivity extends AppCompatActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_module_page_header_image_phone)
    FrameLayout imageView;
    @BindView(R.id.fab_next)
    FloatingActionButton nextFloatingActionButton;
    @BindView(R.id.fab_prev)
    FloatingActionButton previousFloatingActionButton;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Must hold at least one page, since showPage and showTitleAndButtons read
     * pages.get(selectedIndex) without a check.
     */
    private ArrayList<ContentMenu> pages;
    private int selectedIndex;
    private String courseCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_content);
        // Binding has to come before setSupportActionBar, which takes the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pages = getIntent().getParcelableArrayListExtra("pages");
        courseCode = getIntent().getStringExtra("courseCode");
        // Without the extra the reader starts at the first page.
        selectedIndex = getIntent().getIntExtra("selectedIndex", 0);

        // After recreation the fragment manager brings the page fragments back itself.
        if (savedInstanceState != null) {
            // The saved index wins over the intent's, so stepping from the first page to the third
            // and then rotating stays on the third.
            selectedIndex = savedInstanceState.getInt("selectedIndex", selectedIndex);
            // The views are new and need their title and buttons set, but the fragments are
            // already restored, so no transaction is made.
            showTitleAndButtons();
        } else {
            showPage();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("selectedIndex", selectedIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * The header image goes in before the page in one transaction, so the page finds it by its tag
     * and does not add a second one.
     */
    private void showPage() {
        ContentMenu page = pages.get(selectedIndex);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any earlier header is removed first, so the frame never holds more than one fragment
        // tagged "headerImage".
        Fragment oldHeader = getSupportFragmentManager().findFragmentByTag("headerImage");
        if (oldHeader != null)
            transaction.remove(oldHeader);
        // An empty image string counts as no image: the frame is hidden and the app bar collapsed,
        // so no empty space is left above the page.
        if (page.getHeaderImage() != null && !page.getHeaderImage().isEmpty()) {
            transaction.add(R.id.activity_module_page_header_image_phone, new HeaderImageFragment().withContentMenu(page), "headerImage");
            imageView.setVisibility(View.VISIBLE);
            appBarLayout.setExpanded(true);
        } else {
            imageView.setVisibility(View.GONE);
            appBarLayout.setExpanded(false);
        }
        // replace rather than add, so the previous page fragment leaves the container in the same
        // commit as the new one enters.
        transaction.replace(R.id.activity_page_content_container,
                new PageContentFragment().withCourseCode(courseCode).withPage(page), "pageFragment");
        // commit throws IllegalStateException once state is saved; it is reached here only from
        // onCreate and button clicks.
        transaction.commit();
        showTitleAndButtons();
    }

    private void showTitleAndButtons() {
        collapsingToolbarLayout.setTitle(pages.get(selectedIndex).getText());
        // With three pages, index 0 shows only next, 1 shows both and 2 shows only previous; a
        // single page shows neither.
        previousFloatingActionButton.setVisibility(selectedIndex > 0 ? View.VISIBLE : View.GONE);
        nextFloatingActionButton.setVisibility(selectedIndex < pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fab_next)
    void nextOnClick() {
        // The bound is checked again, so the index stays within 0 to size-1 whichever buttons are
        // showing.
        if (selectedIndex < pages.size() - 1) {
            selectedIndex++;
            showPage();
        }
    }

    @OnClick(R.id.fab_prev)
    void prevOnClick() {
        if (selectedIndex > 0) {
            selectedIndex--;
            showPage();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the reader and returns to the screen that started it, without starting any
        // parent activity.
        finish();
        return true;
    }
}
