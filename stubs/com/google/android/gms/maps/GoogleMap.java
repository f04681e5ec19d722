// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (the Maps SDK cannot be had here).
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView. No map tiles are drawn: each marker is an ImageView in the MapView,
 * placed where the camera puts its position (Web Mercator, 256 dp world at zoom 0). Tapping a
 * marker shows above it the info window its InfoWindowAdapter gives (getInfoWindow, else
 * getInfoContents in a white frame); tapping the info window calls the OnInfoWindowClickListener.
 */
public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private static final double MAX_ZOOM = 21;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<View> markerViews = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 0);
    private View infoWindow;
    private View infoWindowMarkerView;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        ImageView view = new ImageView(mapView.getContext());
        if (options.getIcon() != null) {
            options.getIcon().showIn(view);
        }
        // A tap here only opens the info window, whereas Google Maps by default also moves the
        // camera to the tapped marker.
        view.setOnClickListener(v -> showInfoWindow(marker, v));
        markers.add(marker);
        markerViews.add(view);
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        // A bounds update is only stored here and applied at the next layout, whereas Google Maps
        // throws IllegalStateException for such an update if the map has not been laid out yet.
        camera = update;
        mapView.requestLayout();
    }

    private void showInfoWindow(final Marker marker, View markerView) {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        // With no adapter set, or with both adapter methods giving null, this stub shows no info
        // window, whereas Google Maps then shows its default window with the marker's title and
        // snippet.
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
            if (contents != null) {
                FrameLayout frame = new FrameLayout(mapView.getContext());
                frame.setBackgroundColor(Color.WHITE);
                frame.setPadding(16, 16, 16, 16);
                frame.addView(contents);
                window = frame;
            }
        }
        infoWindow = window;
        infoWindowMarkerView = markerView;
        if (window != null) {
            window.setOnClickListener(v -> {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            });
            mapView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Places the markers and the info window in a MapView of this size, as the camera shows them. */
    void layout(int width, int height) {
        double worldSize = 256 * mapView.getResources().getDisplayMetrics().density;
        double centreX;
        double centreY;
        double zoom;
        if (camera.bounds != null) {
            double[] sw = project(camera.bounds.southwest, worldSize);
            double[] ne = project(camera.bounds.northeast, worldSize);
            centreX = (sw[0] + ne[0]) / 2;
            centreY = (sw[1] + ne[1]) / 2;
            double fit = Math.min(Math.max(1, width - 2 * camera.padding) / (ne[0] - sw[0]),
                    Math.max(1, height - 2 * camera.padding) / (sw[1] - ne[1]));
            zoom = Math.log(fit) / Math.log(2);
        } else {
            double[] target = project(camera.target, worldSize);
            centreX = target[0];
            centreY = target[1];
            zoom = camera.zoom;
        }
        double scale = Math.pow(2, Math.max(0, Math.min(MAX_ZOOM, zoom)));
        for (int i = 0; i < markers.size(); i++) {
            double[] point = project(markers.get(i).getPosition(), worldSize);
            int x = (int) Math.round((point[0] - centreX) * scale + width / 2.0);
            int y = (int) Math.round((point[1] - centreY) * scale + height / 2.0);
            View view = markerViews.get(i);
            // the marker's point is the bottom centre of its image
            view.layout(x - view.getMeasuredWidth() / 2, y - view.getMeasuredHeight(),
                    x - view.getMeasuredWidth() / 2 + view.getMeasuredWidth(), y);
            if (view == infoWindowMarkerView && infoWindow != null) {
                int bottom = y - view.getMeasuredHeight();
                int left = x - infoWindow.getMeasuredWidth() / 2;
                infoWindow.layout(left, bottom - infoWindow.getMeasuredHeight(), left + infoWindow.getMeasuredWidth(), bottom);
            }
        }
    }

    /** Web Mercator: the point's pixel position in a world of the given size. */
    private static double[] project(LatLng point, double worldSize) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        double x = (point.longitude + 180) / 360 * worldSize;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }
}
