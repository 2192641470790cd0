/*
 * Shows a map with the device's position and registers a location listener on the network
 * provider. onCreate finds and checks the views, starts the MapView and requests the map
 * asynchronously. It then creates the fused location client and asks for network location updates.
 * When location permission is granted, onMapReady enables the my-location layer and passes the
 * last known location to a handler. A MapView must receive its host's lifecycle events, so
 * onResume, onPause, onDestroy and onLowMemory forward them to it, and onDestroy also unregisters
 * the listener.
 */
package com.telvotia.geotag.gps.timestampcamera.Activity;

import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.prefs.AppPreferences;

import handlers.ActionClickListener;

import app.handlers.GeocoderLocationListener;

import widget.LocationViews;

import app.weather.BaseActivity;

import app.ads.util.MixedRoleHandler;

import maplifecycle.MapCallback;
import maplifecycle.MapDelegate;
import maplifecycle.MapLifecycleHolder;

import location.LocationClient;

import com.google.android.gms.location.LocationServices;

import maps.GoogleMapInstance;
import maps.MapReadyCallback;

import app.dbholder.ViewFinder;

public class ClassScreenLocationActivity extends BaseActivity implements MapReadyCallback {
    public LocationViews binding;
    public LatLng latLng;
    public LocationClient locationProvider;
    public GeocoderLocationListener locationListener;
    public LocationManager locationManager;
    public String provider;
    
    @Override
    public final void onMapReady(GoogleMapInstance googleMap) {
        // A checkPermission result of 0 equals PackageManager.PERMISSION_GRANTED. Either fine or
        // coarse access is enough; without either, no location layer is shown and nothing is
        // fetched.
        if (AppPreferences.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || AppPreferences.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            googleMap.setMyLocationEnabled(true);
            // The last location arrives asynchronously and is passed, together with the map, to
            // MixedRoleHandler. It can be null if the device has no cached fix.
            locationProvider.getLastLocation().addOnSuccessListener(this, new MixedRoleHandler(this, 19, googleMap));
        }
    }

    
    /**
     * The single View parameter matches the signature that an XML onClick attribute requires; the
     * view itself is ignored.
     */
    public void gpscamonbackporese(View view) {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because requestWindowFeature must be
        // called before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each required view is looked up in turn, and a missing one fails at once with its
        // resource name.
        View root = getLayoutInflater().inflate(R.layout.layoutxmllocation, null, false);
        ImageView editButton = (ImageView) ViewFinder.find(root, R.id.gpscamedit);
        if (editButton == null) {
            throw missingView(root, R.id.gpscamedit);
        }
        RelativeLayout header = (RelativeLayout) ViewFinder.find(root, R.id.gpscamheadrl);
        if (header == null) {
            throw missingView(root, R.id.gpscamheadrl);
        }
        TextView locationText = (TextView) ViewFinder.find(root, R.id.gpscamlotv);
        if (locationText == null) {
            throw missingView(root, R.id.gpscamlotv);
        }
        MapView mapView = (MapView) ViewFinder.find(root, R.id.gpscammapimg);
        if (mapView == null) {
            throw missingView(root, R.id.gpscammapimg);
        }
        ImageView saveButton = (ImageView) ViewFinder.find(root, R.id.gpscamsave);
        if (saveButton == null) {
            throw missingView(root, R.id.gpscamsave);
        }
        View divider = ViewFinder.find(root, R.id.gpscamviewline);
        if (divider == null) {
            throw missingView(root, R.id.gpscamviewline);
        }
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        LocationViews views = new LocationViews(0);
        views.root = rootLayout;
        views.editButton = editButton;
        views.header = header;
        views.locationText = locationText;
        views.mapView = mapView;
        views.saveButton = saveButton;
        views.divider = divider;
        binding = views;

        setContentView(rootLayout);
        ((MapView) binding.mapView).b(savedInstanceState);
        ((MapView) binding.mapView).getMapAsync(this);
        ((ImageView) binding.saveButton).setOnClickListener(new ActionClickListener(7,this));
        // onMapReady uses this client, so it must be assigned before the map callback arrives.
        locationProvider = LocationServices.getFusedLocationProviderClient(this);
        locationManager =
                (LocationManager) getSystemService(LOCATION_SERVICE);
        locationListener = new GeocoderLocationListener(this);
        // requestLocationUpdates throws SecurityException without location permission; it is
        // logged at debug level and the screen stays open.
        try {
            // Only the network provider is used, with a 0 ms minimum interval and a 100 m minimum
            // distance between updates. If that provider is off, an error is logged and no updates
            // are registered.
            if (locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0L,
                        100.0f,
                        locationListener);
            } else {
                Log.e("Location", "Network provider is not enabled");
            }
        } catch (SecurityException e) {
            Log.d("LocationActivity", "requestNetworkLocationUpdates: "+e.getMessage());
        }

    }

    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Resume is forwarded to the map through its lifecycle holder, because the MapView needs the
     * activity's lifecycle passed on to it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        MapLifecycleHolder holder = ((MapView) binding.mapView).k;
        holder.dispatch(null, new MapCallback(holder, 1));
    }

    /**
     * With a live delegate the pause goes straight to it; if there is no delegate yet, the
     * holder's trimStates is called instead.
     */
    @Override
    public final void onPause() {
        super.onPause();
        MapLifecycleHolder holder = ((MapView) binding.mapView).k;
        MapDelegate delegate = holder.delegate;
        if (delegate != null) {
            delegate.onPause();
        } else {
            holder.trimStates(5);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The updates asked for in onCreate end with the screen.
        locationManager.removeUpdates(locationListener);
        // Map teardown follows the same pattern as onPause: the delegate's onDestroy if one
        // exists, otherwise trimStates on the holder.
        MapLifecycleHolder holder = ((MapView) binding.mapView).k;
        MapDelegate delegate = holder.delegate;
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            holder.trimStates(1);
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Low memory is passed on only when the delegate exists; otherwise nothing happens.
        MapDelegate delegate = ((MapView) binding.mapView).k.delegate;
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }

}
