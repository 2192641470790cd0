/*
 * Resolves a typed place name to coordinates off the main thread, then shows the result on a
 * DordeLiaFragment. doInBackground asks the Geocoder for at most one match and returns that list,
 * or null when the query is null or empty or the lookup throws IOException. onPostExecute runs on
 * the main thread and either shows a toast for no match or fills the fragment's detail texts. In
 * the second case it also stores the position on the fragment and in its static fields, leaves one
 * marker titled with the query, and moves the camera. It then saves the place through the
 * fragment's helper unless a saved place already has that name.
 */
package app.dordelia;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.dbholder.ViewFinder;
import app.ui.MarkerConfig;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.R;

import maps.GoogleMapInstance;

import places.SavedPlace;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class GeocodeTask extends AsyncTask {

    public final String query;
    /**
     * Only logged in doInBackground; the lookup itself uses the query alone.
     */
    public final double latitude;
    public final double longitude;
    public final DordeLiaFragment fragment;


    @Override
    public final Object doInBackground(Object[] params) {
        String query_ = query;
        Double d = latitude;
        Double d2 = longitude;

         // Stays null when the query is null or empty or getFromLocationName throws; onPostExecute
         // treats that like an empty result.
         List location = null;

        Log.d("ManualFragment", "153location: " + query_ + " " + d + " " + d2);
        if (query_ != null && !query_.equals("")) {
            try {

                Geocoder geocoder = new Geocoder(this.fragment.context);
                // At most one result is requested, so only list.get(0) is ever read afterwards.
                location = geocoder.getFromLocationName(query_, 1);
                Log.d("ManualFragment", "onQueryTextSubmit: " + location);

            } catch (IOException e) {
                Log.d("ManualFragment", "65error: " + e.getMessage());
            }
        }
        return location;
    }

    @Override
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        super.onPostExecute(list);
        // Both null and empty lists end here, and the fragment's views and map are left untouched.
        if (list == null || list.size() == 0) {
            Log.d("ManualFragment", "153location: not Success");
            Toast.makeText(this.fragment.context, this.fragment.requireContext().getResources().getString(R.string.stringfilest_27), Toast.LENGTH_SHORT).show();
            return;
        }
        ((LinearLayout) this.fragment.layoutBinding.detailsLayout).setVisibility(View.VISIBLE);
        this.fragment.selectedLatLng = new LatLng(((Address) list.get(0)).getLatitude(), ((Address) list.get(0)).getLongitude());
        this.fragment.selectedItem = 1;
        // A part the match lacks (a country has no admin area or postal code) is left out, not shown as "null".
        this.fragment.layoutBinding.titleText.setText(Objects.toString(((Address) list.get(0)).getAdminArea(), "") + "  " + Objects.toString(((Address) list.get(0)).getPostalCode(), "") + ", " + Objects.toString(((Address) list.get(0)).getCountryName(), ""));
        this.fragment.layoutBinding.addressText.setText(((Address) list.get(0)).getAddressLine(0));
        // Concatenating with an empty string prints the double's full decimal form, without
        // rounding.
        this.fragment.layoutBinding.latitudeText.setText("" + ((Address) list.get(0)).getLatitude());
        this.fragment.layoutBinding.longitudeText.setText("" + ((Address) list.get(0)).getLongitude());
        // Static fields on the fragment class, so the chosen position outlives this fragment
        // instance.
        DordeLiaFragment.latitude = this.fragment.selectedLatLng.latitude;
        DordeLiaFragment.longitude = this.fragment.selectedLatLng.longitude;
        // Clearing first leaves the new marker as the only one on the map.
        this.fragment.googleMap.clear();
        GoogleMapInstance googleMap = this.fragment.googleMap;
        MarkerConfig markerOptions = new MarkerConfig();
        markerOptions.setPosition(fragment.selectedLatLng);
        markerOptions.title = query;
        googleMap.addMarker(markerOptions);
        // Centres the camera on the match at zoom level 10.
        this.fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.fragment.selectedLatLng, 10.0f));
        // With no list loaded yet, the place is saved unconditionally, then the list is reloaded
        // from the helper and handed to the adapter.
        if (this.fragment.addressList == null) {
            this.fragment.placesHelper.addPlace(this.query, ((Address) list.get(0)).getAddressLine(0), ((Address) list.get(0)).getLatitude(), ((Address) list.get(0)).getLongitude());
            fragment.addressList = fragment.placesHelper.getAllPlaces();
            fragment.addressAdapter.items = fragment.addressList;
            fragment.addressAdapter.a.b();
        } else {
            // Any saved place whose name equals the query sets lastItem to 1; the loop keeps
            // scanning after a match.
            for (int i = 0; i < this.fragment.addressList.size(); i++) {
                if (((SavedPlace) fragment.addressList.get(i)).name.equals(query)) {
                    fragment.lastItem = 1;
                }
            }
            // Only a lastItem of 1 skips the save, and this method never sets it back.
            if (fragment.lastItem != 1) {
                fragment.placesHelper.addPlace(this.query, ((Address) list.get(0)).getAddressLine(0), ((Address) list.get(0)).getLatitude(), ((Address) list.get(0)).getLongitude());
                this.fragment.addressList = this.fragment.placesHelper.getAllPlaces();
                this.fragment.addressAdapter.items = this.fragment.addressList;
                this.fragment.addressAdapter.a.b();
            }
        }
        Log.d("ManualFragment", "153location: Success");
    }

    public GeocodeTask(DordeLiaFragment fragment, String query, double latitude, double longitude) {
        super();
        this.fragment = fragment;
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
