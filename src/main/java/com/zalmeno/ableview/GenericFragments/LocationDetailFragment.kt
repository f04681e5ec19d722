/*
 * Shows one Location as a detail screen: a map with one pin that cannot be moved, the place name,
 * and rows for email, website, telephone, Twitter handle and address, where each row is hidden
 * when its value is null. The Location arrives through withLocation, through the "location" entry
 * of the argument bundle, or from saved state. It must be set before onCreateView and onMapReady
 * run, because both dereference it with !!. onCreateView inflates the layout, creates the MapView
 * and asks for the map; onMapReady later adds the marker and places the camera. The lifecycle
 * overrides pass each callback on to the MapView, which they look up from rootView every time.
 */
package com.zalmeno.ableview.GenericFragments

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalmeno.ablecore.AppData.Location
import com.zalmeno.ableview.R

/**
 * Implements OnMapReadyCallback so it can pass itself to getMapAsync and receive the map in
 * onMapReady.
 */
class LocationDetailFragment : Fragment(), OnMapReadyCallback {

    /**
     * Read from the "location" key of the argument bundle or of saved state, or set directly by
     * withLocation.
     */
    var location: Location? = null
    /**
     * Assigned only in onCreateView, so the lifecycle overrides below depend on the view having
     * been created first.
     */
    var rootView: View? = null
    var googleMap: GoogleMap? = null
    /**
     * Parsed with Color.parseColor for the name text; when it is null, the name keeps the layout's
     * color.
     */
    var tintColor: String? = null

    override fun onMapReady(map: GoogleMap?) { //Attaches the map and sets camera
        googleMap = map
        // The marker takes the location's lat and lng and the pin_red drawable; its position then
        // centres the camera.
        val marker = googleMap!!.addMarker(MarkerOptions().position(LatLng(location!!.lat, location!!.lng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_red)))
        // Zoom 14.0 is passed straight to the camera update; higher values zoom in closer.
        val cu = CameraUpdateFactory.newLatLngZoom(marker.position, 14.0f)

        googleMap!!.moveCamera(cu)
        googleMap!!.uiSettings.isMapToolbarEnabled = false
        // With gestures and the map toolbar turned off, the map is a static preview, and routing
        // goes through the button instead.
        googleMap!!.uiSettings.isAllGesturesEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the location written by onSaveInstanceState, so a recreated fragment shows the
        // same place.
        if (savedInstanceState != null) {
            location = savedInstanceState.getSerializable("location") as Location
        }
    }

    /**
     * Reads the location as soon as arguments are attached, before onCreate. The bundle must be
     * non-null and hold a Serializable Location under "location".
     */
    override fun setArguments(bundle: Bundle?) {
        //Attaches the arguments received in the bundles
        location = bundle!!.getSerializable("location") as Location
        super.setArguments(bundle)
    }

    /**
     * Returns this so that it can be chained with withTintColor; onSaveInstanceState carries a
     * location set this way across recreation.
     */
    fun withLocation(location: Location): LocationDetailFragment {
        this.location = location
        return this
    }

    fun withTintColor(tintColor: String): LocationDetailFragment {
        this.tintColor = tintColor
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inflate View
        rootView = inflater.inflate(R.layout.fragment_location_detail, container, false)

        //Create MapView
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onCreate(savedInstanceState)
        // The MapView has to get onCreate before getMapAsync. onStart, onResume, onPause, onStop
        // and onDestroy are forwarded below because MapView depends on lifecycle calls from its
        // host.
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).getMapAsync(this)

        //Load details for marker into their Views
        rootView!!.findViewById<FloatingActionButton>(R.id.fragment_location_detail_fab).backgroundTintList = ColorStateList.valueOf(ActivityCompat.getColor(context, R.color.fab_color))
        // The button asks a maps app for directions to the location, with the destination appended
        // as "lat, lng".
        rootView!!.findViewById<FloatingActionButton>(R.id.fragment_location_detail_fab).setOnClickListener {
            //Create the String for a Google Maps intent to route to the location
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + location!!.lat + ", "+location!!.lng))
            // Setting the class name sends the intent to that maps activity instead of letting the
            // system pick a handler.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            startActivity(intent)
        }

        // Every optional field follows the same pattern: a non-null value fills its TextView, and
        // a null hides the whole row with GONE so it takes no space.
        if (location!!.email != null) {
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_email).text = location!!.email
        } else {
            rootView!!.findViewById<LinearLayout>(R.id.fragment_location_detail_email_layout).visibility = View.GONE
        }
        if (location!!.website != null) {
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_website).text = location!!.website
        } else {
            rootView!!.findViewById<LinearLayout>(R.id.fragment_location_detail_website_layout).visibility = View.GONE
        }
        if (location!!.teleNumber != null) {
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_telephone).text = location!!.teleNumber
        } else {
            rootView!!.findViewById<LinearLayout>(R.id.fragment_location_detail_telephone_layout).visibility = View.GONE
        }
        if (location!!.twitter != null) {
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_twitter).text = location!!.twitter
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_twitter).setOnClickListener {
                // The stored handle text is appended unchanged to the profile URL.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.twitter.com/" + location!!.twitter))
                startActivity(browserIntent)
            }
        } else {
            rootView!!.findViewById<LinearLayout>(R.id.fragment_location_detail_twitter_layout).visibility = View.GONE
        }
        if (location!!.address != null) {
            // Commas become line breaks, so "1 Main St, Springfield" shows on two lines.
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_address).text = location!!.address!!.replace(",", "\n")
        } else {
            rootView!!.findViewById<LinearLayout>(R.id.fragment_location_detail_address_layout).visibility = View.GONE
        }
        // The name is always set, with no null check.
        rootView!!.findViewById<TextView>(R.id.fragment_location_detail_name).text = location!!.name

        if (tintColor != null) {
            rootView!!.findViewById<TextView>(R.id.fragment_location_detail_name).setTextColor(Color.parseColor(tintColor))
        }


        return rootView
    }

    /**
     * Writes location under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState!!.putSerializable("location", location)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Start and resume reach the MapView after super; pause, stop and destroy reach it before
     * super, matching the host's order.
     */
    override fun onResume() {
        super.onResume()
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onResume();
    }

    override fun onStart() {
        super.onStart()
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onStart();
    }

    override fun onPause() {
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onPause();
        super.onPause()
    }

    override fun onStop() {
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onStop();
        super.onStop()
    }

    /**
     * The MapView is destroyed with the fragment's view, because each onCreateView inflates a new
     * one.
     */
    override fun onDestroyView() {
        rootView!!.findViewById<MapView>(R.id.fragment_location_detail_map_view).onDestroy();
        super.onDestroyView()
    }

}
