/*
 * Hosts a map view inside a fragment whose layout is inflated and bound in onCreateView, then
 * wired in onViewCreated: the saved-state bundle and this fragment, as a MapReadyCallback, are
 * handed to the map view, and a fused location client is created. Pause, destroy and low memory go
 * to the map's delegate when one exists; pause and destroy otherwise fall back to the lifecycle
 * holder. When onMapReady runs and a location permission check passes, it picks the map type from
 * preferences, asks for the last known location and wires the close button. The context comes from
 * onAttach and the binding from onCreateView, so both must precede the other callbacks.
 */
package app.dordelia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.util.MixedRoleHandler;
import app.dbholder.ViewFinder;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import handlers.ActionClickListener;

import location.LocationClient;

import maps.GoogleMapInstance;
import maps.MapReadyCallback;

import com.google.android.gms.location.LocationServices;

import maplifecycle.MapCallback;
import maplifecycle.MapDelegate;
import maplifecycle.MapLifecycleHolder;

import app.prefs.AppPreferences;

import viewbinding.CurrentFragmentBinding;

public class CurrentLocationFragment extends Fragment implements MapReadyCallback {
    public LocationClient locationClient;
    /**
     * Assigned only when onCreateView finds every required child; each lifecycle override below
     * dereferences it without a null check.
     */
    public CurrentFragmentBinding binding;
    /**
     * The context given to onAttach; onMapReady casts it to Activity, so the fragment must be
     * attached to an Activity.
     */
    public Context context;
    /**
     * Static, so shared by every instance of the fragment; both coordinates start at 0.0.
     */
    public static double currentLatitude = 0.0;
    public static double currentLongitude = 0.0;
    public LatLng currentLatLng;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MapLifecycleHolder lifecycleHolder = ((MapView) binding.mapView).k;
        MapDelegate delegate = lifecycleHolder.delegate;
        // Forward to the delegate when there is one; otherwise the holder's clearPendingStates
        // gets 1 here, while onPause uses 5 for the same fallback.
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            lifecycleHolder.clearPendingStates(1);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MapLifecycleHolder lifecycleHolder = ((MapView) binding.mapView).k;
        MapDelegate delegate = lifecycleHolder.delegate;
        if (delegate != null) {
            delegate.onPause();
        } else {
            lifecycleHolder.clearPendingStates(5);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears a static flag on ClassScreenGPSActivity each time this fragment returns to the
        // foreground.
        ClassScreenGPSActivity.isAlternateMode = false;
        Log.d("CurrentFragment", "onResume: c");
        MapLifecycleHolder lifecycleHolder = ((MapView) binding.mapView).k;
        // Repeats the runWhenReady call made in onViewCreated, so it happens at view creation and
        // again on every resume.
        lifecycleHolder.runWhenReady(null, new MapCallback(lifecycleHolder, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((MapView) binding.mapView).b(bundle);
        // Must be assigned before this fragment is handed to the map view on the next line,
        // because onMapReady reads it.
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        ((MapView) binding.mapView).a(this);
        MapLifecycleHolder lifecycleHolder = ((MapView) binding.mapView).k;
        lifecycleHolder.runWhenReady(null, new MapCallback(lifecycleHolder, 1));
        // The view starts in the expanded state, with the tall background and the details visible.
        setMapExpanded(true);
    }

    /**
     * Resizes the background and shows or hides the details. Multiplying before dividing keeps
     * integer division to one truncation: with d_2.u at 2400, the expanded height is 2400*540/1920
     * = 675 and the collapsed height is 2400*100/1920 = 125. The close button height is screen
     * heightPixels*100/1920 in both states, so a 1920-pixel-high screen gives 100.
     */
    public final void setMapExpanded(boolean mapExpanded) {
        // Called with the context before d_2.u and d_2.v are read below.
        com.bumptech.glide.d_2.v(this.context);
        if (mapExpanded) {
            ((RelativeLayout) binding.background).setBackgroundResource(R.drawable.bootmshe_frgmtns);
            ((RelativeLayout) binding.background).getLayoutParams().height = com.bumptech.glide.d_2.u * 540 / 1920;
            ((RelativeLayout) binding.background).getLayoutParams().width = com.bumptech.glide.d_2.v * 1080 / 1080;
            ((LinearLayout) binding.detailsView).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.background).setBackgroundResource(R.drawable.hidemap_close);
            ((RelativeLayout) binding.background).getLayoutParams().height = com.bumptech.glide.d_2.u * 100 / 1920;
            ((RelativeLayout) binding.background).getLayoutParams().width = com.bumptech.glide.d_2.v * 1080 / 1080;
            ((LinearLayout) binding.detailsView).setVisibility(View.GONE);
        }
        ((ImageView) binding.closeButton).getLayoutParams().height = this.context.getResources().getDisplayMetrics().heightPixels * 100 / 1920;
    }

    @Override
    public final void onMapReady(final GoogleMapInstance googleMap) {
        // Proceeds only when the fine or the coarse location check returns 0; otherwise the map
        // keeps its defaults, no location is requested and the close button gets no listener.
        if (AppPreferences.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
                AppPreferences.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
            // The map's own my-location layer stays off even when permission is granted.
            googleMap.setMyLocationEnabled(false);
            // Translates the stored preference into a map type: 0 gives 1, 1 gives 4, 2 gives 2,
            // and any other value, negatives included, gives 3.
            if (AppPreferences.getMapType() == 0){
                googleMap.setMapType(1);
            }else if (AppPreferences.getMapType() == 1){
                googleMap.setMapType(4);
            }else if (AppPreferences.getMapType() == 2){
                googleMap.setMapType(2);
            }else {
                googleMap.setMapType(3);
            }


            // Scoping the success listener to the Activity lets Play Services remove it when that
            // Activity stops; the cast throws ClassCastException if the attached context is not an
            // Activity.
            locationClient.getLastLocation().addOnSuccessListener((Activity) this.context, new MixedRoleHandler(CurrentLocationFragment.this, 20,googleMap));

            ((ImageView) this.binding.closeButton).setOnClickListener(new ActionClickListener(10,  CurrentLocationFragment.this));
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Forwarded only when a delegate exists; unlike pause and destroy, there is no fallback
        // here.
        MapDelegate delegate = ((MapView) this.binding.mapView).k.delegate;
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for setMapExpanded and onMapReady, which both run after attachment.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        // Reuse the fragment's cached layout inflater, creating it on first use.
        LayoutInflater layoutInflater = inflater;
        if (layoutInflater == null) {
            layoutInflater = getLayoutInflater();
        }
        // Inflated without a parent, so the root comes back unattached; building the binding casts
        // that root to RelativeLayout, so the layout's root must be one.
        View inflate = layoutInflater.inflate(R.layout.layoutxmlfragmentcurrent, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view; a missing close image, for example, leaves i at R.id.gpscamclose.
        int i = R.id.gpscambg;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.gpscambg);
        if (relativeLayout != null) {
            i = R.id.gpscamclose;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.gpscamclose);
            if (imageView != null) {
                i = R.id.gpscamcurrentmap;
                MapView mapView = (MapView) ViewFinder.findChildViewById(inflate, R.id.gpscamcurrentmap);
                if (mapView != null) {
                    i = R.id.gpscamdetails;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamdetails);
                    if (textView != null) {
                        i = R.id.gpscamlatitude;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamlatitude);
                        if (textView2 != null) {
                            i = R.id.gpscamlongitude;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamlongitude);
                            if (textView3 != null) {
                                i = R.id.gpscamtitle;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.gpscamtitle);
                                if (textView4 != null) {
                                    i = R.id.gpscamview;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.gpscamview);
                                    if (linearLayout != null) {
                                        // Reached only when all eight children were found; the
                                        // binding takes the root and then each child in lookup
                                        // order.
                                        binding = new CurrentFragmentBinding((RelativeLayout) inflate, relativeLayout, imageView, mapView, textView, textView2, textView3, textView4, linearLayout);
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message pins down
        // exactly which view is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
