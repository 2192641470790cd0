/*
 * Tests the GPS picker screen's current and manual tabs, and the location screen, against a
 * Geocoder shadow. The shadow returns a Paris address for any position, and Berlin or Rome when
 * asked by name. open registers a Paris GPS fix and the network provider before setup, then idles
 * the main looper. mapOf pulls the map through getMapAsync, and assertMarker checks the single
 * marker, its title and the camera. The tests cover the address and coordinate texts, the search
 * list and its saved places, what Save writes to the preferences, and that the location screen
 * drops its update listeners once it is finished.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLocationActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;
import maps.GoogleMapInstance;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsScreenTest.HostGeocoder.class)
public class GpsScreenTest {
    /** The host's geocoder: one address for any position, and addresses by place name. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Returned for every position lookup and replaced in each setUp.
         */
        static Address here;
        /**
         * Keys must match the search text exactly. A name that is not here gives an empty list,
         * which the manual tab reports as "Place not found".
         */
        static final Map<String, Address> named = new HashMap<>();
        /** Whether a lookup by position ran on the main thread, where a slow network would freeze the screen. */
        static boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The or-assignment keeps the flag set once any position lookup has run on the main
            // thread. setUp is the only place that clears it.
            askedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
            return Collections.singletonList(here);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // The name lookup ignores maxResults and returns at most one address.
            return named.containsKey(name) ? Collections.singletonList(named.get(name)) : Collections.emptyList();
        }
    }

    /**
     * These points serve both as the addresses the shadow hands out and as the expected marker and
     * camera positions.
     */
    private static final LatLng PARIS = new LatLng(48.8584, 2.2945);
    private static final LatLng BERLIN = new LatLng(52.5163, 13.3777);
    private static final LatLng ROME = new LatLng(41.8902, 12.4922);

    private static Address address(String line, String admin, String postalCode, String country, LatLng at) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setAdminArea(admin);
        address.setPostalCode(postalCode);
        address.setCountryName(country);
        address.setLatitude(at.latitude);
        address.setLongitude(at.longitude);
        return address;
    }

    private static Location fix(String provider, LatLng at) {
        Location location = new Location(provider);
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Before
    public void setUp() {
        // Only fine location is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HostGeocoder.here = address("Champ de Mars, Paris", "Ile-de-France", "75007", "France", PARIS);
        // The map is static and only ever added to, so each setUp just overwrites the same two
        // keys.
        HostGeocoder.named.put("Berlin", address("Pariser Platz, Berlin", "Berlin", "10117", "Germany", BERLIN));
        HostGeocoder.named.put("Rome", address("Piazza del Colosseo, Roma", "Lazio", "00184", "Italy", ROME));
        HostGeocoder.askedOnMainThread = false;
        // The search task's background step runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Starts the screen as Android does, the device's last GPS location being Paris (the fused
     *  client reads the application's LocationManager, the Location screen its own for updates). */
    private static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        shadowOf(locationManager(RuntimeEnvironment.getApplication())).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, PARIS));
        // controller.get() returns the activity before setup, so its own LocationManager can be
        // prepared before the screen is created.
        shadowOf(locationManager(controller.get())).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    private static LocationManager locationManager(Context activity) {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static GoogleMapInstance mapOf(Activity activity, int id) {
        // The one-element array lets the lambda store the map. After the idle, a null here means
        // the callback never ran.
        GoogleMapInstance[] map = new GoogleMapInstance[1];
        ((MapView) activity.findViewById(id)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /**
     * Exactly one marker is expected. Zoom is compared with no tolerance, and the title is null
     * for the device position and the place name for a searched place.
     */
    private static void assertMarker(GoogleMapInstance map, LatLng at, String title, float zoom) {
        assertEquals(1, map.getMarkers().size());
        assertEquals(at, map.getMarkers().get(0).getPosition());
        assertEquals(title, map.getMarkers().get(0).getTitle());
        assertEquals(at, map.getCameraPosition().target);
        assertEquals(zoom, map.getCameraPosition().zoom, 0.0f);
    }

    private static int drawableOf(Activity activity, int id) {
        // The icons are told apart by the resource id they were created from, for example
        // select_gps against unselect_gps.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void currentTabShowsTheLastLocationAndSaveStoresIt() throws Exception {
        ClassScreenGPSActivity activity = open(ClassScreenGPSActivity.class);
        // The details text is set after the lookup, so the test waits for it before checking the
        // rest.
        CameraScreenTest.awaitText(activity.findViewById(R.id.gpscamdetails));
        assertFalse(HostGeocoder.askedOnMainThread);
        assertEquals("Ile-de-France 75007, France", text(activity, R.id.gpscamtitle));
        assertEquals("Champ de Mars, Paris", text(activity, R.id.gpscamdetails));
        assertEquals("48.8584", text(activity, R.id.gpscamlatitude));
        assertEquals("2.2945", text(activity, R.id.gpscamlongitude));
        assertMarker(mapOf(activity, R.id.gpscamcurrentmap), PARIS, null, 15.0f);

        // The close button folds the details sheet and unfolds it again.
        View details = activity.findViewById(R.id.gpscamview);
        tap(activity.findViewById(R.id.gpscamclose));
        assertEquals(View.GONE, details.getVisibility());
        tap(activity.findViewById(R.id.gpscamclose));
        assertEquals(View.VISIBLE, details.getVisibility());

        tap(activity.findViewById(R.id.gpscamsaveimge));
        assertEquals("48.8584", AppPreferences.getLatitude());
        assertEquals("2.2945", AppPreferences.getLongitude());
        // Saving from the current tab shows no toast, unlike the manual tab, which shows "Location
        // saved".
        assertEquals(null, ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manualTabSearchesSavesAndPicksPlacesAndSaveStoresTheChosenOne() {
        ClassScreenGPSActivity activity = open(ClassScreenGPSActivity.class);
        tap(activity.findViewById(R.id.gpscammanual));
        assertEquals(R.drawable.unselect_gps, drawableOf(activity, R.id.gpscamone));
        assertEquals(R.drawable.select_gps, drawableOf(activity, R.id.gpscamtwo));
        GoogleMapInstance map = mapOf(activity, R.id.gpscammanualmap);
        assertMarker(map, PARIS, null, 15.0f);

        EditText search = activity.findViewById(R.id.gpscamsearch);
        RecyclerView places = activity.findViewById(R.id.gpscamrvone);
        // Typing alone shows the place list and hides the map before any search runs.
        search.setText("Atlantis");
        assertEquals(View.VISIBLE, places.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscammanualmap).getVisibility());
        // Atlantis has no entry in named, so the search finds nothing and adds no row.
        tap(activity.findViewById(R.id.gpscamsearchimg));
        assertEquals("Place not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, places.getAdapter().getItemCount());

        // Berlin is searched twice and then Rome, yet only two rows remain, so a repeated place is
        // stored once. The last search moves the map to Rome at zoom 10.
        for (String place : new String[] {"Berlin", "Berlin", "Rome"}) {
            search.setText(place);
            tap(activity.findViewById(R.id.gpscamsearchimg));
        }
        assertMarker(map, ROME, "Rome", 10.0f);
        assertEquals("Lazio  00184, Italy", text(activity, R.id.gpscamtitle));
        assertEquals("Piazza del Colosseo, Roma", text(activity, R.id.gpscamdetails));
        assertEquals("41.8902", text(activity, R.id.gpscamlatitude));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamsearchrl).getVisibility());
        assertEquals(View.INVISIBLE, places.getVisibility());
        assertEquals(2, places.getAdapter().getItemCount());

        // Typing shows the saved places, newest first; tapping Berlin shows it and makes it the choice.
        search.setText("B");
        // The list is measured and laid out by hand so that view holders exist. Berlin is at
        // position 1 because Rome, the newest, sits at position 0.
        places.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 480, 800);
        View berlinRow = places.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Berlin", ((TextView) berlinRow.findViewById(R.id.gpscamplacename)).getText().toString());
        tap(berlinRow);
        assertMarker(map, BERLIN, "Berlin", 10.0f);
        assertEquals("Pariser Platz, Berlin", text(activity, R.id.gpscamdetails));
        assertEquals(View.INVISIBLE, places.getVisibility());

        // Save stores the chosen Berlin, not the device's Paris, and the preferences return it as
        // strings.
        tap(activity.findViewById(R.id.gpscamsaveimge));
        assertEquals("52.5163", AppPreferences.getLatitude());
        assertEquals("13.3777", AppPreferences.getLongitude());
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationScreenShowsTheDeviceLocationItsAddressAndSavesIt() throws Exception {
        ClassScreenLocationActivity activity = open(ClassScreenLocationActivity.class);
        // The location screen shows the my-location layer, centred on the last GPS fix at zoom 20.
        GoogleMapInstance map = mapOf(activity, R.id.gpscammapimg);
        assertTrue(map.isMyLocationEnabled());
        assertEquals(PARIS, map.getCameraPosition().target);
        assertEquals(20.0f, map.getCameraPosition().zoom, 0.0f);

        // The fix goes to the activity's own manager, where the screen listens for updates. It
        // triggers the address lookup, which must stay off the main thread.
        shadowOf(locationManager(activity)).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, PARIS));
        CameraScreenTest.awaitText(activity.findViewById(R.id.gpscamlotv));
        assertFalse(HostGeocoder.askedOnMainThread);
        assertEquals("Champ de Mars, Paris", text(activity, R.id.gpscamlotv));

        tap(activity.findViewById(R.id.gpscamsave));
        assertEquals("48.8584", AppPreferences.getLatitude());
        assertEquals("2.2945", AppPreferences.getLongitude());
        assertTrue(activity.isFinishing());

        // The finished screen asks for no more updates.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        assertTrue(shadowOf(locationManager(activity)).getLocationUpdateListeners().isEmpty());
    }
}
