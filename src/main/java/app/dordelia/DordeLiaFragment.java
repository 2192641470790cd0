/*
 * Fragment that shows a map, a search field and a list of saved places; tapping a place fills a
 * details panel with its name, address and coordinates and marks it on the map. Lifecycle
 * callbacks are forwarded to the map's delegate, held by the map view's lifecycle holder, or,
 * before a delegate exists, to that holder's pending-state handling. onAttach stores the context
 * that onCreateView, onViewCreated and onMapReady rely on. onCreateView builds the view binding
 * that every later callback reads. When the map arrives and location permission is held, the map
 * type is set from preferences and the last known location is requested.
 */
package app.dordelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import adapter.AddressListAdapter;
import listener.AddressPickListener;
import places.SavedPlace;
import app.ui.MarkerConfig;
import app.dbholder.ViewFinder;
import app.camera.ui.InfoPanelBinding;
import app.ads.util.MixedRoleHandler;
import maplifecycle.MapCallback;
import maplifecycle.MapDelegate;
import maplifecycle.MapLifecycleHolder;
import location.LocationClient;
import maps.GoogleMapInstance;
import maps.MapReadyCallback;
import com.google.android.gms.location.LocationServices;
import places.SavedPlacesDatabase;

/**
 * The adapter built in onCreateView gets this fragment as its pick listener, so taps on list rows
 * arrive at onAddressPicked; onMapReady receives the map instance.
 */
public class DordeLiaFragment extends Fragment implements AddressPickListener, MapReadyCallback {
    /**
     * Static, so the coordinates of the last picked place are shared by every instance and stay
     * set after this fragment is destroyed; both start at 0.0 until a place is picked.
     */
    public static double latitude = 0.0;
    public static double longitude = 0.0;
    public GoogleMapInstance googleMap;
    public Context context;
    public LocationClient locationClient;
    /**
     * Set to 1 once a place has been picked; nothing else in this class reads or resets it.
     */
    public int selectedItem = 0;
    public LatLng currentLatLng, selectedLatLng;
    public String address;
    public SavedPlacesDatabase placesHelper;

    public int lastItem = 0;
    /**
     * Replaced in onCreateView by the list returned from the places database, which is the list
     * the adapter shows.
     */
    public ArrayList addressList = new ArrayList();
    public AddressListAdapter addressAdapter;
    public InfoPanelBinding layoutBinding;

    /**
     * Forwards destroy to the map delegate when one exists; otherwise the holder drops its pending
     * states with code 1 (onPause uses 5), so nothing queued for an uncreated map runs later.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding field is cast to MapView and its lifecycle holder is read through the field
        // k; this needs onCreateView to have set layoutBinding first.
        MapLifecycleHolder mapLifecycleHolder = ((MapView) layoutBinding.leftContainer).k;
        MapDelegate mapDelegate = mapLifecycleHolder.delegate;
        if (mapDelegate != null) {
            mapDelegate.onDestroy();
        } else {
            mapLifecycleHolder.dropPendingStates(1);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapLifecycleHolder mapLifecycleHolder = ((MapView) layoutBinding.leftContainer).k;
        MapDelegate mapDelegate = mapLifecycleHolder.delegate;
        if (mapDelegate != null) {
            mapDelegate.onPause();
        } else {
            mapLifecycleHolder.dropPendingStates(5);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets a static flag on the GPS activity every time this fragment resumes; this class
        // never clears it.
        ClassScreenGPSActivity.isAlternateMode = true;
        Log.d("ManualFragment", "onResume: m");
        MapLifecycleHolder mapLifecycleHolder = ((MapView) layoutBinding.leftContainer).k;
        // The callback runs now if the map delegate exists, or is queued in the holder until it
        // does; onViewCreated queues the same callback.
        mapLifecycleHolder.runOrQueue(null, new MapCallback(mapLifecycleHolder, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((LinearLayout) layoutBinding.bottomDivider).setVisibility(View.INVISIBLE);
        ((MapView) layoutBinding.leftContainer).b(bundle);

        Context context = this.context;
        // The fused location client from Play services, which onMapReady uses to ask for the last
        // location.
        locationClient = LocationServices.getFusedLocationProviderClient(context);

        ((MapView) layoutBinding.leftContainer).a(this);
        MapLifecycleHolder mapLifecycleHolder = ((MapView) layoutBinding.leftContainer).k;
        // Queued here as well as in onResume, so the map gets this callback even before the first
        // resume.
        mapLifecycleHolder.runOrQueue(null, new MapCallback(mapLifecycleHolder, 1));
        com.bumptech.glide.d_2.v(this.context);
        com.bumptech.glide.d_2.J(layoutBinding.infoRow, 1080, 190);
        com.bumptech.glide.d_2.J((ImageView) layoutBinding.rightDivider, 97, 98);
        com.bumptech.glide.d_2.I((EditText) layoutBinding.leftDivider, 100, 50, 0, 50);
        com.bumptech.glide.d_2.I((ImageView) layoutBinding.rightDivider, 0, 0, 75, 0);
        // Starts collapsed; the divider shown INVISIBLE just above ends up GONE through this call.
        setMapExpanded(false);

        ((ImageView) layoutBinding.mapContainer).setOnClickListener(new SearchToggleClickListener(this, 0));
        ((EditText) layoutBinding.leftDivider).addTextChangedListener(new SearchTextWatcher(this));
        ((ImageView) layoutBinding.rightDivider).setOnClickListener(new SearchToggleClickListener(this, 1));
    }

    /**
     * Expanded gives the content panel one background and shows the bottom divider; collapsed
     * gives another background and removes the divider from layout with GONE.
     */
    public final void setMapExpanded(boolean mapExpanded) {
        com.bumptech.glide.d_2.v(this.context);
        if (mapExpanded) {
            layoutBinding.contentPanel.setBackgroundResource(R.drawable.bootmshe_frgmtns);
            com.bumptech.glide.d_2.J(layoutBinding.contentPanel, 1080, 540);
            ((LinearLayout) layoutBinding.bottomDivider).setVisibility(View.VISIBLE);
        } else {
            layoutBinding.contentPanel.setBackgroundResource(R.drawable.hidemap_close);
            com.bumptech.glide.d_2.J(layoutBinding.contentPanel, 1080, 100);
            ((LinearLayout) layoutBinding.bottomDivider).setVisibility(View.GONE);
        }
        // Integer arithmetic: a 2400 px tall screen gives 2400 * 100 / 1920 = 125 px, and a 1920
        // px screen gives exactly 100 px.
        Context context = this.context;
        // Height scaled from a 1920 px reference screen height
        ((ImageView) layoutBinding.mapContainer).getLayoutParams().height = ((context.getResources().getDisplayMetrics().heightPixels * 100) / 1920);
    }

    /**
     * The map is stored first, so onAddressPicked can use it even if permission is missing; map
     * type and location are applied only when permission is granted.
     */
    @Override
    public final void onMapReady(GoogleMapInstance googleMapInstance) {
        googleMap = googleMapInstance;
        // Either fine or coarse location is enough; a result of 0 from the preference helper
        // counts as granted.
        if (AppPreferences.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || AppPreferences.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            googleMapInstance.setMyLocationEnabled(false);
            // Preference values map to map types as 0 to 1, 1 to 4, 2 to 2, and any other value to
            // 3.
            if (AppPreferences.getMapType() == 0) {
                googleMapInstance.setMapType(1);
            } else if (AppPreferences.getMapType() == 1) {
                googleMapInstance.setMapType(4);
            } else if (AppPreferences.getMapType() == 2) {
                googleMapInstance.setMapType(2);
            } else {
                googleMapInstance.setMapType(3);
            }
            // The context is cast to Activity, so this fragment must be attached to an Activity;
            // the success handler gets the map instance and runs only when the lookup succeeds.
            locationClient.getLastLocation().addOnSuccessListener((Activity) context, new MixedRoleHandler(this, 21, googleMapInstance));
            return;
        }
        // Without permission only this log line runs, and the map keeps its default type.
        Log.d("ManualFragment", "onMapReady: 0");
    }

    /**
     * A tapped saved place is shown as a search hit is, without geocoding or storing it again: map
     * and details shown, list hidden, its name, address line and position in the details and as the
     * manual pair, and a marker titled with its name, at zoom 10.
     */
    @Override
    public final void onAddressPicked(SavedPlace place) {
        ((MapView) layoutBinding.mapView).setVisibility(View.VISIBLE);
        ((LinearLayout) layoutBinding.detailsLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) layoutBinding.recentList).setVisibility(View.INVISIBLE);
        address = place.name;
        selectedLatLng = new LatLng(place.latitude, place.longitude);
        // Records that a place has been chosen, whatever value selectedItem held before.
        selectedItem = 1;
        layoutBinding.adminAreaView.setText(place.name);
        layoutBinding.addressLineView.setText(place.address);
        layoutBinding.latitudeView.setText("" + place.latitude);
        layoutBinding.longitudeView.setText("" + place.longitude);
        // Written to the shared static pair, so any later instance sees this place's coordinates.
        latitude = place.latitude;
        longitude = place.longitude;
        // Clearing first keeps only one marker on the map, the one for the latest pick.
        googleMap.clear();
        MarkerConfig markerConfig = new MarkerConfig();
        markerConfig.setPosition(selectedLatLng);
        markerConfig.title = place.name;
        googleMap.addMarker(markerConfig);
        // Moves the camera at once without animation, centred on the picked place at zoom level
        // 10.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 10.0f));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Unlike destroy and pause, low memory is dropped when no delegate exists yet; nothing is
        // queued.
        MapDelegate mapDelegate = ((MapView) layoutBinding.leftContainer).k.delegate;
        if (mapDelegate != null) {
            mapDelegate.onLowMemory();
        }
    }

    /**
     * Stores the context before onCreateView runs; the database, adapter, location client and
     * sizing code all read this field.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater passed in, else the fragment's own.
        LayoutInflater layoutInflater2 = layoutInflater;
        if (layoutInflater2 == null) {
            layoutInflater2 = getLayoutInflater();
        }
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root view.
        View inflate = layoutInflater2.inflate(R.layout.layoutxmlfragmentmanual, (ViewGroup) null, false);
        // Each lookup sets i to its id before searching, so when one is missing i names the first
        // view not found.
        int i = R.id.gpscambg;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.gpscambg);
        if (linearLayout != null) {
            i = R.id.gpscambgt;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.gpscambgt);
            if (relativeLayout != null) {
                i = R.id.gpscamclose;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.gpscamclose);
                if (imageView != null) {
                    i = R.id.gpscamdetails;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamdetails);
                    if (textView != null) {
                        i = R.id.gpscamlatitude;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamlatitude);
                        if (textView2 != null) {
                            i = R.id.gpscamlongitude;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamlongitude);
                            if (textView3 != null) {
                                i = R.id.gpscammanualmap;
                                MapView mapView = (MapView) ViewFinder.findChildViewById(inflate, R.id.gpscammanualmap);
                                if (mapView != null) {
                                    i = R.id.gpscamrvone;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.gpscamrvone);
                                    if (recyclerView != null) {
                                        i = R.id.gpscamsearch;
                                        EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.gpscamsearch);
                                        if (editText != null) {
                                            i = R.id.gpscamsearchimg;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.gpscamsearchimg);
                                            if (imageView2 != null) {
                                                i = R.id.gpscamsearchrl;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.gpscamsearchrl);
                                                if (linearLayout2 != null) {
                                                    i = R.id.gpscamtitle;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamtitle);
                                                    if (textView4 != null) {
                                                        // The binding holds the root and the twelve children
                                                        // in the order they were looked up.
                                                        layoutBinding = new InfoPanelBinding((RelativeLayout) inflate, linearLayout, relativeLayout, imageView, textView, textView2, textView3, mapView, recyclerView, editText, imageView2, linearLayout2, textView4);
                                                        // The database is opened with the context stored by
                                                        // onAttach, and its result becomes the adapter's
                                                        // list.
                                                        placesHelper = new SavedPlacesDatabase(context, 1);
                                                        addressList = placesHelper.b();
                                                        // A grid with one column lays rows out as a single
                                                        // vertical list; the list starts INVISIBLE.
                                                        addressAdapter = new AddressListAdapter(context, addressList, this);
                                                        ((RecyclerView) layoutBinding.rightContainer).setLayoutManager(new GridLayoutManager(context, 1));
                                                        ((RecyclerView) layoutBinding.rightContainer).setAdapter(addressAdapter);
                                                        ((RecyclerView) layoutBinding.rightContainer).setVisibility(View.INVISIBLE);
                                                        // Reached only when all twelve views were found.
                                                        return layoutBinding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here, and the message gives the resource name of the id held in i,
        // the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
