package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import maps.GoogleMapInstance;

@RunWith(RobolectricTestRunner.class)
public class MapsLocationTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    private static GoogleMapInstance mapOf(MapView mapView) {
        GoogleMapInstance[] map = new GoogleMapInstance[1];
        mapView.getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void gpsScreenPutsTheLastLocationOnTheMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // "map type" 1 is hybrid, which the map knows as type 4.
        app.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE).edit().putInt("map type", 1).commit();

        ClassScreenGPSActivity activity = Robolectric.buildActivity(ClassScreenGPSActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMapInstance map = mapOf((MapView) activity.findViewById(R.id.gpscamcurrentmap));
        LatLng expected = new LatLng(48.8584, 2.2945);
        assertEquals(4, map.getMapType());
        assertEquals(1, map.getMarkers().size());
        assertEquals(expected, map.getMarkers().get(0).getPosition());
        assertEquals(expected, map.getCameraPosition().target);
        assertEquals(15.0f, map.getCameraPosition().zoom, 0.0f);
    }

    @Test
    public void homeAsksForTheLocationResolutionWhenGpsIsOff() {
        app.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE).edit().putBoolean("is_first_time", false).commit();
        ClassScreenHomeActivity activity = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        shadowOf(app).grantPermissions(activity.permissions);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        int[] granted = new int[activity.permissions.length];
        activity.onRequestPermissionsResult(123, activity.permissions, granted);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        assertEquals(214, request.requestCode);
    }
}
