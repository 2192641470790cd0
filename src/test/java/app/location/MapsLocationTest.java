/*
 * Builds Home, answers its permission request as granted with GPS off, and checks that it starts a
 * location-settings resolution with request code 214.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


@RunWith(RobolectricTestRunner.class)
public class MapsLocationTest {
    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void homeAsksForTheLocationResolutionWhenGpsIsOff() {
        // Marks the first run as done before Home is built.
        app.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE).edit().putBoolean("is_first_time", false).commit();
        ClassScreenHomeActivity activity = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        // Grants exactly the array Home asks for, so the permission state matches the result
        // passed below.
        shadowOf(app).grantPermissions(activity.permissions);
        // GPS off: Home asks its own LocationManager, the settings check the system's.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        int[] granted = new int[activity.permissions.length];
        // Called directly with request code 123, as if the system dialog had answered.
        activity.onRequestPermissionsResult(123, activity.permissions, granted);
        // Lets the settings check's queued result run before the assert.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Robolectric records the last startIntentSenderForResult; null means no resolution was
        // asked for.
        assertNotNull(request);
        assertEquals(214, request.requestCode);
    }
}
