/*
 * Shows each location from the app data as a red pin on a Google map inside a MapView, and opens a
 * detail screen when a pin's info window is tapped. onCreateView binds the view, starts the
 * MapView and subscribes to the app data on a background thread. When that stream completes on the
 * main thread, the location list is stored and the map is requested asynchronously. onMapReady
 * then installs the info window adapter and click listener, adds one marker per location and
 * records its position in locationHashMap so both callbacks can turn a tapped marker back into its
 * Location, then fits the camera around the pins.
 */
package com.zalmeno.ableview.RelevantLocations;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ableview.DaggerBaseComponent;
import com.zalmeno.ableview.GenericFragments.LocationDetailActivity;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class MapTabFragment extends Fragment implements OnMapReadyCallback {

    Unbinder unbinder;

    @BindView(R.id.fragment_map_tab_map_view)
    MapView mapView;
    View rootView;
    GoogleMap googleMap;
    ArrayList<Location> locations;
    /**
     * Keyed by marker position, so two locations with identical coordinates share one key and the
     * later one in the list is what both markers show and open.
     */
    HashMap<LatLng, Location> locationHashMap;
    AppData appData;
    Disposable appDataSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the list and lookup map saved by onSaveInstanceState under the same keys; on a
        // first creation both stay null.
        if (savedInstanceState != null) {
            locationHashMap = (HashMap<LatLng, Location>) savedInstanceState.getSerializable("locationHashMap");
            locations = (ArrayList<Location>) savedInstanceState.getSerializable("locations");
        }
        super.onCreate(savedInstanceState);
    }

    public MapTabFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        locationHashMap = new HashMap<>();

        // MapView needs the host's lifecycle calls forwarded to it, starting here with the saved
        // state; the onPause, onStop, onResume and onDestroyView overrides below keep forwarding
        // them.
        mapView.onCreate(savedInstanceState);

        // The work runs on a new thread but is observed on the main thread, so appData is assigned
        // and the completion block runs where touching the MapView is allowed.
        appDataSubscription = DaggerBaseComponent.builder()
                .appModule(new AppModule())
                .applicationModule(AbleApplication.getApplicationModule())
                .build().getAppDataObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Relies on onNext having stored appData before completion; getMapAsync later
                    // calls onMapReady, which reads the locations set just above.
                    locations = appData.getLocationData().getLocationList();
                    mapView.getMapAsync(this);
                })
                .subscribe(data -> appData = data);





        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late completion from reaching the MapView after it is destroyed
        // and unbound.
        appDataSubscription.dispose();
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                Location location = locationHashMap.get(marker.getPosition());
                // Because getInfoWindow returns a view, the map uses it as the whole window and
                // does not consult getInfoContents.
                View v  = LayoutInflater.from(getContext()).inflate(R.layout.info_window_map, null);

                ImageView mapicon = (ImageView) v.findViewById(R.id.mapimage);
                TextView title = (TextView) v.findViewById(R.id.titlemap);
               TextView address = (TextView) v.findViewById(R.id.addressmap);
                // An empty logo name hides the icon with GONE so it takes no space, while a name
                // that fails to load leaves it INVISIBLE and keeps its space; getIdentifier
                // returns 0 for an unknown name and getDrawable then throws into the catch.
                if (!location.getLogo().equalsIgnoreCase("")) {
                    // Resource name in "drawable/name" form so getIdentifier can resolve it
                    // without a separate type argument.
                    String uri = "drawable/" + location.getLogo();
                    try {
                        mapicon.setImageDrawable(ContextCompat.getDrawable(getActivity(), getResources().getIdentifier(uri, null, getActivity().getPackageName())));
                    }
                    catch (Exception e) {
                        Log.e("MapWebFragment", "Error Loading Location icon into info window: " + e.getMessage());
                        mapicon.setVisibility(View.INVISIBLE);
                    }

                }
                else {
                    mapicon.setVisibility(View.GONE);
                }
                title.setText(location.getName());
              // Only the text before the first comma is shown, so "12 Main St, Springfield"
              // becomes "12 Main St"; an address with no comma is shown whole.
              address.setText(location.getAddress().split(",")[0]);

                return v;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        this.googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Same position lookup as the info window adapter; the detail screen gets both the
                // location and the app tint color.
                Location location = locationHashMap.get(marker.getPosition());
                Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                intent.putExtra("location", location);
                intent.putExtra("color", appData.getTintColor());
                startActivity(intent);
            }
        });



        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        LatLng latLng;




        // Each pin's position serves both as its lookup key and as a point in the bounds, so the
        // camera update covers every pin.
        for (Location location: locations) {
            latLng = new LatLng(location.getLat(), location.getLng());
            Marker marker = this.googleMap.addMarker(new MarkerOptions().position(latLng).snippet(Integer.toString(1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red)));
            locationHashMap.put(marker.getPosition(), location);
            latLngBoundsBuilder.include(latLng);
        }



        // Padding of 10 pixels around the bounds; with no location there are no bounds to build,
        // so the camera stays where it is.
        if (!locations.isEmpty()) {
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 10);
            googleMap.moveCamera(cu);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the keys onCreate reads back.
        outState.putSerializable("locations", locations);
        outState.putSerializable("locationHashMap", locationHashMap);
        super.onSaveInstanceState(outState);
    }
}
