/*
 * Hosts a bottom navigation bar with a map tab and a list tab, and swaps a MapTabFragment or
 * LocationListFragment into the content container as tabs are chosen. The caller supplies a tint
 * color through withTintColor. That value survives recreation through the saved state and colors
 * the current tab. The current tab is marked by disabling its menu item. selectedMenuItem
 * remembers that item so the next selection can re-enable it, and the color state list paints
 * disabled items in the tint and enabled ones gray.
 */
package com.zalmeno.ableview.RelevantLocations;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalmeno.ableview.R;

public class RelevantLocationTabHostFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.fragment_relevant_location_menu)
    BottomNavigationView bottomNavigationView;
    Unbinder unbinder;

    View rootView;
    private MenuItem selectedMenuItem;
    String tintColor;
    public RelevantLocationTabHostFragment() {}


    /**
     * Returns this so the tint can be set while creating the fragment; setColorStateList parses it
     * with Color.parseColor, so it must be in a form that method accepts, such as "#3F51B5".
     */
    public RelevantLocationTabHostFragment withTintColor(String tintColor) {
        this.tintColor = tintColor;
        return  this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("tintColor", tintColor);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tintColor = savedInstanceState.getString("tintColor");
        }
        // Reports this screen to Firebase Analytics each time the fragment is created.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Relevant Locations", "Fragment");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_relevant_location_tab_host, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The items get no ids, so they are told apart later only by their titles.
        addMenuItems();
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.getMenu().getItem(0).setEnabled(false);
        // The map tab starts as the current one, matching the MapTabFragment placed in the content
        // container below.
        selectedMenuItem = bottomNavigationView.getMenu().getItem(0).setEnabled(false);

        setColorStateList(bottomNavigationView, tintColor);


        getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).replace(R.id.fragment_relevant_location_content, new MapTabFragment(), "Location Map").commit();



        return rootView;
    }


    /**
     * ColorStateList uses the color of the first spec that matches an item's state, so an enabled
     * item is gray and a disabled one, the current tab, takes the tint; with "#FF0000", for
     * example, the current tab's icon and text turn red.
     */
    private void setColorStateList(BottomNavigationView menu, String color) {
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}, // enabled
                new int[] {-android.R.attr.state_enabled}, // disabled
                new int[] {-android.R.attr.state_checked}, // unchecked
                new int[] { android.R.attr.state_pressed}  // pressed
                ,new int[] {android.R.attr.state_selected}
        };

        int[] colors = new int[] {
                Color.GRAY,
                Color.parseColor(color),
                Color.GRAY,
                Color.GRAY,
                Color.GRAY

        };


        ColorStateList colorStateList = new ColorStateList(states, colors);

        menu.setItemIconTintList(colorStateList);
        menu.setItemTextColor(colorStateList);
    }





    private void addMenuItems() {
        bottomNavigationView.getMenu().add(getString(R.string.map)).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_map_black_24dp));
        bottomNavigationView.getMenu().add(getString(R.string.location_list)).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_list_black_24dp));
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (selectedMenuItem != null) {
            selectedMenuItem.setEnabled(true);
        }

        // Matches by title because the items have no ids; a title matching neither string swaps
        // nothing but still becomes the remembered item.
        if (TextUtils.equals(item.getTitle(), getString(R.string.map))) {
            item.setEnabled(false);
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).replace(R.id.fragment_relevant_location_content, new MapTabFragment(), "Location Map").commit();

        }
        else if (TextUtils.equals(item.getTitle(), getString(R.string.location_list))) {
            item.setEnabled(false);
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).replace(R.id.fragment_relevant_location_content, new LocationListFragment(), "Location List" ).commit();

        }




        // Returning true lets the bar show the item as selected.
        selectedMenuItem = item;
        return  true;
    }
}
