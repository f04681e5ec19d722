/*
 * Loads the app data through a Dagger component, then lists its locations in a RecyclerView with
 * dividers. The observable is subscribed on a new thread and delivers on the main thread, where
 * the progress bar is hidden and the adapter set; until then the list shows no rows.
 * LocationAdapter reuses the map's info window layout for each row. A tap opens
 * LocationDetailActivity with the location and the tint colour from the appData field that the
 * subscription filled.
 */
package com.zalmeno.ableview.RelevantLocations;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ableview.DaggerBaseComponent;
import com.zalmeno.ableview.GenericFragments.LocationDetailActivity;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * List tab: one row per location (logo, name, address); tapping a row opens its detail screen,
 * as a map marker's info window does.
 */
public class LocationListFragment extends Fragment {

    View rootView;
    RecyclerView recyclerView;
    /**
     * Null until the data arrives; rows exist only after that, so their click handlers always find
     * it set.
     */
    AppData appData;

    public LocationListFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.list_recycler_view, container, false);
        recyclerView = rootView.findViewById(R.id.list_recycler_view_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // A new component is built each time the view is created, and the subscription fills
        // appData and the adapter on the main thread.
        DaggerBaseComponent.builder()
                .appModule(new AppModule())
                .applicationModule(AbleApplication.getApplicationModule())
                .build().getAppDataObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    appData = data;
                    // On an error the progress bar stays visible and the failure is only logged.
                    rootView.findViewById(R.id.list_recycler_view_progress_bar).setVisibility(View.GONE);
                    recyclerView.setAdapter(new LocationAdapter(appData.getLocationData().getLocationList()));
                }, throwable -> Log.e("LocationListFragment", "Error Getting Locations: " + throwable.getMessage()));

        return rootView;
    }

    class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

        private final ArrayList<Location> locations;

        LocationAdapter(ArrayList<Location> locations) {
            this.locations = locations;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView logo;
            final TextView name;
            final TextView address;

            ViewHolder(View view) {
                super(view);
                logo = view.findViewById(R.id.mapimage);
                name = view.findViewById(R.id.titlemap);
                address = view.findViewById(R.id.addressmap);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row's layout params are replaced so each row spans the list's width and is as
            // tall as its content, whatever the layout's root declares.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_window_map, parent, false);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(row);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click lambda captures this row's location.
            final Location location = locations.get(position);
            // A location without a logo gives its space to the text.
            holder.logo.setVisibility(location.getLogo().isEmpty() ? View.GONE : View.VISIBLE);
            // An empty logo name makes loadImageToView return at once, matching the hidden view
            // above.
            Utility.loadImageToView(location.getLogo(), holder.logo, getContext());
            holder.name.setText(location.getName());
            holder.address.setText(location.getAddress());
            // Setting the listener on every bind replaces the one left by the holder's previous
            // location.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                intent.putExtra("location", location);
                intent.putExtra("color", appData.getTintColor());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list the adapter was given, which it reads directly.
            return locations.size();
        }
    }
}
