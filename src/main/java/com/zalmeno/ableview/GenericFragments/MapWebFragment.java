/*
 * Shows a web page and a map of locations on one screen. onCreateView binds the views, starts the
 * map view, subscribes to the app data and loads the page. When the data arrives on the main
 * thread, its location list is kept and the map is requested. onMapReady then drops one marker per
 * location and indexes each by position in locationHashMap, which the info window and its click
 * handler read. Link taps in the page go to the dialer, the mail app or an in-app browser instead
 * of loading in place, and the page path must be set through withHtml before the view is created.
 */
package com.zalmeno.ableview.GenericFragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.Location;
import com.zalmeno.ablecore.Utility;
import com.zalmeno.ableview.DaggerBaseComponent;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MapWebFragment extends Fragment implements OnMapReadyCallback {

    @BindView(R.id.fragment_map_web_web_view)
    WebView webView;
    @BindView(R.id.fragment_map_web_map_view)
    com.google.android.gms.maps.MapView mapView;
    /**
     * Root of the inflated layout, kept so that Snackbars raised while handling links have a view
     * to attach to.
     */
    View rootView;
    /**
     * Page path relative to the app files directory or the assets folder; set by withHtml and
     * saved across recreation.
     */
    String path;
    Unbinder unbinder;
    ArrayList<Location> locations;
    AppData appData;
    /**
     * Maps each marker position back to its location; filled in onMapReady and read by the info
     * window code. Two locations at the same coordinates share one key, so the later one wins.
     */
    HashMap<LatLng, Location> locationHashMap;
    GoogleMap googleMap;
    Disposable appDataSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Initialises the maps library before any map object is used in this fragment.
        MapsInitializer.initialize(getContext());

        if (savedInstanceState != null) {
            //restore state in case the fragment is recreated
            path = savedInstanceState.getString("path");
            locationHashMap = (HashMap<LatLng, Location>) savedInstanceState.getSerializable("locationHashMap");
            locations = (ArrayList<Location>) savedInstanceState.getSerializable("locations");
        }

        //Write to Firebase Analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Records the screen view under a fixed name, whatever page this fragment shows.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Contact Us", "Fragment");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_map_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Every new view starts with an empty index, including after a restore, because onMapReady
        // refills it for the markers it adds.
        locationHashMap = new HashMap<>();

        // MapView needs its own onCreate with the saved state before any other lifecycle call or
        // getMapAsync.
        mapView.onCreate(savedInstanceState);


        // The component is built on each view creation; the data is fetched on a new thread and
        // delivered on the main thread, where the views may be touched.
        appDataSubscription = DaggerBaseComponent
                .builder()
                .appModule(new AppModule())
                .applicationModule(AbleApplication.getApplicationModule())
                .build()
                .getAppDataObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                // Once the app data arrives, keep its locations and load the map
                .subscribe(appData -> {
                    this.appData = appData;
                    locations = appData.getLocationData().getLocationList();
                    // The map is requested only after locations is set, because onMapReady
                    // iterates over it.
                    mapView.getMapAsync(this);

                });
        // The page loads at once, without waiting for the app data.
        prepareWebView();

        return rootView;
    }

    private void prepareWebView(){
        // A copy under the app's internal files directory takes priority; for example path
        // "info.html" opens files/info.html when that file exists, otherwise the asset
        // android_asset/info.html.
        File htmlFile = new File(getContext().getFilesDir() + File.separator + path);
        if(htmlFile.exists()){
            webView.loadUrl("file:///" + htmlFile.getAbsolutePath());
        }else{
            webView.loadUrl("file:///android_asset/" + path);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URI CLASS", Uri.parse(url).getScheme());
                String scheme = Uri.parse(url).getScheme();
                // The tests use contains, so the first matching branch wins: a URL with "tel:"
                // anywhere goes to the dialer, except on devices reported as Tablet, where only a
                // message is shown.
                if (url.contains("tel:")) {
                    if (!Utility.tabletCheck(getContext()).equalsIgnoreCase("Tablet")) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    } else {
                        Snackbar.make(rootView, getString(R.string.action_restricred_phones), Snackbar.LENGTH_LONG).show();
                    }
                } else if (url.contains("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(i);
                } else if (!scheme.equalsIgnoreCase("pdf")) {
                    if (Utility.CheckInternet(getActivity())) {
                        Intent i = new Intent(getActivity(), WebViewActivity.class);
                        i.putExtra("link", url);
                        startActivity(i);
                    } else {
                        Snackbar.make(rootView, getString(R.string.no_connection_txt), Snackbar.LENGTH_LONG).show();
                    }
                }
                // Returning true for every URL stops the WebView from navigating itself, so the
                // page never leaves its starting document.
                return true;
            }
        });
    }
    /**
     * Returns this so it can be chained after construction; it must run before onCreateView,
     * because prepareWebView reads path there.
     */
    MapWebFragment withHtml(String path){
        this.path = path;
        return this;
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late data callback from calling getMapAsync on a view that is
        // about to be unbound.
        appDataSubscription.dispose();
        // the map view must be destroyed before unbinding clears the field
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        // Hides the map toolbar that would otherwise appear when a marker is tapped.
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            // Returning a full view from getInfoWindow replaces the default frame entirely, so
            // getInfoContents is not used.
            @Override
            public View getInfoWindow(Marker marker) {
                // Finds the location by the marker's coordinates in the index built in onMapReady.
                Location loc = locationHashMap.get(marker.getPosition());

                View v = LayoutInflater.from(getContext()).inflate(R.layout.info_window_map, null);

                ImageView mapicon = (ImageView) v.findViewById(R.id.mapimage);
                TextView title = (TextView) v.findViewById(R.id.titlemap);
                TextView address = (TextView) v.findViewById(R.id.addressmap);

                // An empty logo hides the icon and frees its space; a logo name that does not
                // resolve to a drawable keeps the space but makes the icon invisible.
                if (!loc.getLogo().equalsIgnoreCase("")) {
                    // The name is resolved as a drawable in the app package, so a logo value x
                    // looks up drawable/x.
                    String uri = "drawable/" + loc.getLogo();
                    try {
                        mapicon.setImageDrawable(ContextCompat.getDrawable(getActivity(), getResources().getIdentifier(uri, null, getActivity().getPackageName())));
                    } catch (Exception e) {
                        Log.e("MapWebFragment", "Error Loading Location icon into info window: " + e.getMessage());
                        mapicon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mapicon.setVisibility(View.GONE);
                }

                title.setText(loc.getName());

                // Only the text before the first comma is shown: "A, B" displays as "A", and a
                // value without commas shows whole.
                address.setText(loc.getAddress().split(",")[0]);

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

                // Opens the detail screen for the tapped location and passes the app's tint colour
                // along.
                Location loc = locationHashMap.get(marker.getPosition());
                Intent intent = new Intent(getContext(), LocationDetailActivity.class);
                intent.putExtra("location", loc);
                intent.putExtra("color", appData.getTintColor());
                startActivity(intent);

            }
        });

        // Each marker gets the same red pin and snippet "1". The camera jumps to each marker in
        // turn at zoom 14, so it ends centred on the last location and stays unmoved if the list
        // is empty.
        for (Location loc: locations) {

            Marker marker = this.googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(loc.getLat(), loc.getLng()))
                    .snippet(Integer.toString(1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red)));

            // Keyed by the marker's own position so that later lookups with marker.getPosition
            // match.
            locationHashMap.put(marker.getPosition(), loc);
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14);
            googleMap.moveCamera(cu);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // path lives only in a field, so it has to be saved here to survive recreation; onCreate
        // reads these keys back.
        outState.putString("path", path);
        outState.putSerializable("locations", locations);
        outState.putSerializable("locationHashMap", locationHashMap);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // Forwarding the lifecycle to the MapView keeps the map's rendering in step with the
        // fragment.
        mapView.onResume();
        super.onResume();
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

}
