/*
 * Runs a background job and applies its result on the UI thread, in one of two modes. In mode 0 it
 * waits briefly for a pending response, builds an https ad URL from the request parameters, lets
 * the response rewrite that URL when one arrived, and loads the result into the state's WebView.
 * In mode 1 it geocodes a search string and takes the first match. It then fills the fragment's
 * address and coordinate views, re-centres the map on one marker, and saves the place unless the
 * saved list already has one by that name.
 */
package app.ads.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.ui.MarkerConfig;
import app.dbholder.ViewFinder;
import app.dordelia.DordeLiaFragment;
import adapter.AddressListAdapter;
import places.SavedPlace;
import app.common.UrlBuilder;
import app.common.AdRequestParams;
import app.logging.LogUtil;
import maps.GoogleMapInstance;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one of two background jobs, chosen by mode. The target holds an AdLoadState in mode 0 and a
 * DordeLiaFragment otherwise, and both doInBackground and onPostExecute cast it according to that
 * same mode.
 */
public final class LoadTask extends AsyncTask {
    /**
     * Set once by a constructor. Its runtime type must match mode, or the casts in both callbacks
     * fail.
     */
    public final Object target;
    // 0 builds the ad URL for an AdLoadState, 1 geocodes a search for a DordeLiaFragment
    public int mode;

    public LoadTask(AdLoadState state) {
        super();
        this.mode = 0;
        this.target = state;
    }

    public LoadTask(DordeLiaFragment dordeLiaFragment) {
        super();
        this.mode = 1;
        this.target = dordeLiaFragment;
    }

    /**
     * The int is ignored; this behaves exactly like the one-argument fragment constructor.
     */
    public LoadTask(DordeLiaFragment dordeLiaFragment, int unused) {
        this(dordeLiaFragment);
    }

    /**
     * Runs off the UI thread. Its return value is passed unchanged to onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0: {
                Void[] voidArr = (Void[]) objArr;
                AdLoadState adLoadState = (AdLoadState) this.target;
                try {
                    // Waits at most 1000 ms. On a timeout, interruption or execution failure,
                    // response keeps its previous value and the URL is built without it.
                    adLoadState.response = (wb) adLoadState.responseFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    LogUtil.error("", e);
                } catch (TimeoutException e2) {
                    LogUtil.error("", e2);
                }
                AdLoadState adLoadState2 = (AdLoadState) this.target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) wi.d.m());
                AdRequestParams adRequestParams = adLoadState2.params;
                // The fixed parameters query, pubId and mappver come first, then every extras
                // entry in the map's own iteration order. Each extras value is cast to String.
                builder.appendQueryParameter("query", (String) adRequestParams.query);
                builder.appendQueryParameter("pubId", (String) adRequestParams.pubId);
                builder.appendQueryParameter("mappver", (String) adRequestParams.mappver);
                Map map = (Map) adRequestParams.extras;
                for (String str : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(str, (String) map.get(str));
                }
                Uri buildUpon = builder.build();
                wb response = adLoadState2.response;
                if (response != null) {
                    // If the rewrite throws xb, the unmodified Uri is kept, because the assignment
                    // never runs.
                    try {
                        Context context = adLoadState2.context;
                        buildUpon = wb.d(buildUpon, response.b.e(context));
                    } catch (xb e3) {
                        LogUtil.error("Unable to process ad data", e3);
                    }
                }

                // The string passed to onPostExecute is whatever UrlBuilder.build makes of the
                // base URL, "#" and the encoded query.
                return UrlBuilder.build(adLoadState2.getBaseUrl(), "#", buildUpon.getEncodedQuery());
            }
            default: {
                String str3 = (String) objArr[0];
                Log.d("ManualFragment", "153location: " + str3);
                List list=null;
                // A null or empty search skips geocoding and returns null, which leads to the
                // not-found toast.
                if (str3!= null && !str3.equals("")) {
                    try {
                        // Asks for at most one match. An IOException leaves list null.
                        list = new Geocoder(((DordeLiaFragment) this.target).context).getFromLocationName(str3, 1);
                        Log.d("ManualFragment", "onQueryTextSubmit: " + list);
                    } catch (IOException e4) {
                        Log.d("ManualFragment", "65error: " + e4.getMessage());
                    }
                }
                return list;
            }
        }
    }

    /**
     * Runs on the UI thread with the value returned by doInBackground.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0: {
                String url = (String) obj;
                WebView webView = ((AdLoadState) this.target).webView;
                // If the WebView or the URL is null, nothing is loaded.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
            }
            default: {
                List list = (List) obj;
                // Only a non-null, non-empty list counts as success. Every later step reads the
                // first address only.
                if (list != null && list.size() != 0) {
                DordeLiaFragment dordeLiaFragment = (DordeLiaFragment) this.target;
                ((LinearLayout) dordeLiaFragment.layoutBinding.container).setVisibility(View.VISIBLE);
                Address address = (Address) list.get(0);
                dordeLiaFragment.selectedLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                dordeLiaFragment.selectedItem = 1;
                // A part the match lacks (a country has no admin area or postal code) is left out, not shown as "null".
                dordeLiaFragment.layoutBinding.adminAreaView.setText(Objects.toString(((Address) list.get(0)).getAdminArea(), "") + "  " + Objects.toString(((Address) list.get(0)).getPostalCode(), "") + ", " + Objects.toString(((Address) list.get(0)).getCountryName(), ""));
                dordeLiaFragment.layoutBinding.addressLineView.setText(((Address) list.get(0)).getAddressLine(0));
                dordeLiaFragment.layoutBinding.latitudeView.setText("" + ((Address) list.get(0)).getLatitude());
                dordeLiaFragment.layoutBinding.longitudeView.setText("" + ((Address) list.get(0)).getLongitude());
                // These are static fields, so the coordinates are shared by all DordeLiaFragment
                // instances, not just this one.
                DordeLiaFragment.latitude = dordeLiaFragment.selectedLatLng.latitude;
                DordeLiaFragment.longitude = dordeLiaFragment.selectedLatLng.longitude;
                // Clearing first leaves exactly one marker on the map. It is titled with the
                // fragment's address and centred at zoom 10.
                dordeLiaFragment.googleMap.clear();
                GoogleMapInstance googleMapInstance = dordeLiaFragment.googleMap;
                MarkerConfig markerConfig = new MarkerConfig();
                markerConfig.setPosition(dordeLiaFragment.selectedLatLng);
                markerConfig.title = dordeLiaFragment.address;
                googleMapInstance.addMarker(markerConfig);
                dordeLiaFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dordeLiaFragment.selectedLatLng, 10.0f));
                ArrayList arrayList = dordeLiaFragment.addressList;
                if (arrayList != null) {
                    // lastItem works as a flag: it is set to 1 if any saved place's name equals
                    // address. The loop does not stop early, and a null name throws.
                    dordeLiaFragment.lastItem = 0;
                    for (int i = 0; i < dordeLiaFragment.addressList.size(); i++) {
                        if (((SavedPlace) dordeLiaFragment.addressList.get(i)).name.equals(dordeLiaFragment.address)) {
                            dordeLiaFragment.lastItem = 1;
                        }
                    }
                    Log.d("ManualFragment", "onPostExecute: " + dordeLiaFragment.lastItem);
                    // Stores the place only when no name matched. It then reloads the list and
                    // hands the same list to the adapter before notifying it, so the fragment and
                    // the adapter stay in step.
                    if (dordeLiaFragment.lastItem != 1) {
                        dordeLiaFragment.placesHelper.store(dordeLiaFragment.address, ((Address) list.get(0)).getAddressLine(0), ((Address) list.get(0)).getLatitude(), ((Address) list.get(0)).getLongitude());
                        ArrayList load = dordeLiaFragment.placesHelper.load();
                        dordeLiaFragment.addressList = load;
                        AddressListAdapter addressListAdapter = dordeLiaFragment.addressAdapter;
                        addressListAdapter.items = load;
                        addressListAdapter.notifier.notifyChanged();
                    }
                } else {
                    // With no saved list loaded yet, the place is stored without any duplicate
                    // check.
                    dordeLiaFragment.placesHelper.store(dordeLiaFragment.address, ((Address) list.get(0)).getAddressLine(0), ((Address) list.get(0)).getLatitude(), ((Address) list.get(0)).getLongitude());
                    ArrayList load2 = dordeLiaFragment.placesHelper.load();
                    dordeLiaFragment.addressList = load2;
                    AddressListAdapter addressListAdapter2 = dordeLiaFragment.addressAdapter;
                    addressListAdapter2.items = load2;
                    addressListAdapter2.notifier.notifyChanged();
                }
                Log.d("ManualFragment", "153location: Success");
                return;
            } else {
                    Log.d("ManualFragment", "153location: not Success");
                    DordeLiaFragment dordeLiaFragment = (DordeLiaFragment) this.target;
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dordeLiaFragment.context, dordeLiaFragment.requireContext().getResources().getString(R.string.stringfilest_27), 0).show();
                    return;
                }
            }
        }
    }
}
