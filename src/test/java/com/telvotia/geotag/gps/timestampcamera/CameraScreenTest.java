/*
 * Drives the camera screen under Robolectric and checks four things: its stamp template fills from
 * a stubbed geocoder and a local weather server, one shutter press saves one stamped JPEG or MP4
 * and opens the viewer once, the timer delays a photo exactly once, and the controls change the
 * camera view and the stored preferences. setUp seeds the shared preferences, the geocoder
 * shadow's answer and the weather URL property before every test, and tearDown stops the server.
 * Each test opens the screen through open, then drives it with tap, which idles the main looper so
 * posted work has landed before the asserts run. viewerStarts drains the started-activity queue,
 * so every later call counts only new starts.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.google.android.gms.maps.model.LatLng;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import app.prefs.AppPreferences;
import maps.GoogleMapInstance;
import weather.WeatherServer;
import app.util.MediaStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreenTest.AddressGeocoder.class)
public class CameraScreenTest {
    /** The host's geocoder: the screen makes a new Geocoder for each lookup, so the answer is shared. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * The field is static so that each new Geocoder returns the same list. setUp replaces it
         * before every test, and EditScreenTest also writes it because it registers this same
         * shadow.
         */
        static List<Address> addresses = Collections.emptyList();
        /** Whether a lookup ran on the main thread, where a slow network would freeze the screen. */
        static boolean askedOnMainThread;

        /**
         * Every lookup returns the prepared list whatever the position or maxResults, so the
         * screens always show the same address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The or-assignment keeps the flag set once any lookup has run on the main looper's
            // thread, even if later lookups run elsewhere. setUp is the only place that clears it.
            askedOnMainThread |= Looper.myLooper() == Looper.getMainLooper();
            return addresses;
        }
    }

    /** Runs the main looper until view shows the text a screen's background work sets (at most 5 s). */
    static void awaitText(TextView view) throws InterruptedException {
        // A hundred rounds of 50 ms give the five-second limit, and the loop stops as soon as any
        // text appears. On timeout it returns quietly and leaves the caller's assert to fail.
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            // The sleep gives background threads time to finish, and idle then runs the callbacks
            // they posted to the main looper, which is where the text gets set.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Started fresh in every setUp and stopped in every tearDown, so each test gets its own
     * server.
     */
    private WeatherServer weather;

    @Before
    public void setUp() throws Exception {
        // Sets the external storage root the screen sees to the public directory path, so the
        // files the screen writes there land inside the test sandbox.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before any screen is built, because each test builds its screen
        // itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // The setters below write through this static field, so it has to be assigned before they
        // are called.
        AppPreferences.preferences = app.getSharedPreferences("MySharedPref123", 0);
        AppPreferences.setLatitude(48.8584);
        AppPreferences.setLongitude(2.2945);
        // Template 4 is the one the photo test expects to be visible, with template 1 hidden.
        AppPreferences.setTemplate(4);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Champ de Mars, Paris");
        address.setAdminArea("Ile-de-France");
        address.setCountryName("France");
        // Every position lookup returns this single address, so the stamp texts are known in
        // advance.
        AddressGeocoder.addresses = Collections.singletonList(address);
        AddressGeocoder.askedOnMainThread = false;
        // The server reports 21.5, which the template test reads back as "21.5°C". The property
        // points the screen's weather requests at this server.
        weather = WeatherServer.start(21.5, 0);
        System.setProperty("weather.base.url", weather.baseUrl());
    }

    @After
    public void tearDown() {
        weather.stop();
        // Back to the build's loopback setting (pom.xml), so no later test reaches the public host.
        System.setProperty("weather.base.url", "http://localhost:1");
    }

    private static ClassScreenCameraActivity open(int mode) {
        // With no fix, the device has no last known location, and only the coordinates stored in
        // setUp apply.
        return open(mode, null);
    }

    /** Starts the screen as Android does; fix, if given, is the device's last GPS location. */
    private static ClassScreenCameraActivity open(int mode, Location fix) {
        // The tests pass mode 0 for photos and mode 1 for video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassScreenCameraActivity.class).putExtra("mode", mode);
        ActivityController<ClassScreenCameraActivity> controller = Robolectric.buildActivity(ClassScreenCameraActivity.class, intent);
        // The fix has to be registered before setup, because setup runs the screen's create and
        // resume steps, which may read it.
        if (fix != null) {
            LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        ClassScreenCameraActivity activity = controller.setup().get();
        // One idle so that work posted during creation has run before the test looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(ClassScreenCameraActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click lets the screen's posted follow-up work finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int viewerStarts(ClassScreenCameraActivity activity, String extension) {
        int starts = 0;
        Intent intent;
        // Each call empties the queue, so a second call counts only the starts since the first.
        // For example, one shutter tap gives 1, and a doubled start would give 2 and fail the
        // callers' equality checks.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            assertEquals(ClassScreenTakenPhotoActivity.class.getName(), intent.getComponent().getClassName());
            String path = intent.getStringExtra("imagepath");
            // Each started intent must target the viewer and carry a path in the media folder that
            // begins with GPSCamera_, ends in the extension and points to a non-empty file.
            assertTrue(path, path.startsWith(MediaStorage.folderPath() + "/GPSCamera_") && path.endsWith(extension));
            assertTrue(path, new File(path).length() > 0);
            starts++;
        }
        return starts;
    }

    @Test
    public void photoTapSavesTheStampedJpegOnceAndOpensTheViewer() throws Exception {
        ClassScreenCameraActivity activity = open(0);
        View template = activity.findViewById(R.id.gpscamelo4);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamelo1).getVisibility());
        // The address is filled in by background work, so the test waits for it first. The
        // geocoder flag then shows that the lookup stayed off the main thread.
        awaitText(activity.findViewById(R.id.gpscamt4address));
        assertEquals("Champ de Mars, Paris", ((TextView) activity.findViewById(R.id.gpscamt4address)).getText().toString());
        assertFalse(AddressGeocoder.askedOnMainThread);
        assertEquals("France", ((TextView) activity.findViewById(R.id.gpscamt4country)).getText().toString());
        assertFalse(((TextView) activity.findViewById(R.id.gpscamt4time)).getText().toString().isEmpty());

        // In mode 0, gpscamfimg03 takes a photo.
        tap(activity, R.id.gpscamfimg03);
        // peek leaves the intent in the queue, so viewerStarts can still count it afterwards.
        Intent viewer = shadowOf(activity).peekNextStartedActivity();
        assertNotNull(viewer);
        // "pohtovideo" is "0" for a photo here and "1" in the video test.
        assertEquals("0", viewer.getStringExtra("pohtovideo"));
        assertEquals(viewer.getStringExtra("imagepath"), activity.imagePath);
        assertEquals(1, viewerStarts(activity, ".jpeg"));

        // The frame is the plain camera colour above the template and the template's red below,
        // with its white text in it.
        Bitmap photo;
        try (FileInputStream in = new FileInputStream(activity.imagePath)) {
            photo = BitmapFactory.decodeStream(in);
        }
        View cameraView = activity.findViewById(R.id.gpscamcameraview);
        // Equal widths show that the frame is captured at the camera view's size.
        assertEquals(cameraView.getWidth(), photo.getWidth());
        // Half of template.getTop is a row midway down the plain camera area, above the stamp.
        int sky = photo.getPixel(photo.getWidth() / 2, template.getTop() / 2);
        assertTrue(Color.green(sky) > Color.red(sky));
        // This pixel sits just inside the template's top-left corner. A red lead of more than 60
        // over green shows the stamp was drawn there.
        int stamp = photo.getPixel(2, template.getTop() + 2);
        assertTrue(Color.red(stamp) > Color.green(stamp) + 60);
        int white = 0;
        for (int y = template.getTop(); y < template.getBottom(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                int p = photo.getPixel(x, y);
                // A pixel counts as white only when all three channels are above 220, which allows
                // for JPEG drift. More than 50 such pixels inside the template rows shows that
                // text was drawn, not just the red background.
                if (Color.red(p) > 220 && Color.green(p) > 220 && Color.blue(p) > 220) {
                    white++;
                }
            }
        }
        assertTrue("text pixels: " + white, white > 50);

        // A second photo is saved and shown once, not once per earlier photo.
        tap(activity, R.id.gpscamfimg03);
        // The second tap must add exactly one start. A start repeated once for each earlier photo
        // would show up here as 2.
        assertEquals(1, viewerStarts(activity, ".jpeg"));
    }

    @Test
    public void timedPhotoCountsDownAndFiresOnce() {
        // Index 1 is the 3 s setting, as the timer cycle in the controls test shows.
        AppPreferences.setTimerIndex(1);
        ClassScreenCameraActivity activity = open(0);
        tap(activity, R.id.gpscamfimg03);
        // At 1.5 s into a 3 s countdown, the countdown text shows, the header is hidden and
        // nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamtimertv).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscamrlhead).getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Ten more seconds is well past the countdown. Exactly one start shows the timer fired
        // once and did not repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, viewerStarts(activity, ".jpeg"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscamtimertv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamrlhead).getVisibility());
    }

    @Test
    public void videoStartStopSavesTheMp4AndOpensTheViewer() throws Exception {
        ClassScreenCameraActivity activity = open(1);
        tap(activity, R.id.gpscamfimg03);
        // The recording state is read straight from the camera view. While recording, gpscampvrl
        // is shown and the camera-flip button gpscamimg05 is hidden.
        assertTrue(activity.binding.cameraView.isTakingVideo());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscampvrl).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscamimg05).getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // A timer set while recording does not delay the stop, and leaves nothing for the pause.
        tap(activity, R.id.gpscamimg03);
        tap(activity, R.id.gpscamfimg03);
        // The pause comes right after the stop, so anything the timer left queued would show up
        // here. Exactly one viewer start must remain.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertFalse(activity.binding.cameraView.isTakingVideo());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscampvrl).getVisibility());
        Intent viewer = shadowOf(activity).peekNextStartedActivity();
        assertEquals("1", viewer.getStringExtra("pohtovideo"));
        // The video viewer intent carries "pass" as "video" in addition to the "pohtovideo" flag.
        assertEquals("video", viewer.getStringExtra("pass"));
        assertEquals(1, viewerStarts(activity, ".mp4"));
    }

    @Test
    public void controlsChangeTheCameraViewAndThePreferences() {
        ClassScreenCameraActivity activity = open(0);
        View cameraView = activity.findViewById(R.id.gpscamcameraview);

        // Timer: 0 -> 3 s -> 5 s -> 10 s -> off, kept in the preferences.
        int[] timers = {1, 2, 3, 0};
        // Each tap moves the stored index one step, and after index 3 it wraps to 0.
        for (int timer : timers) {
            tap(activity, R.id.gpscamimg03);
            assertEquals(timer, AppPreferences.getTimerIndex());
        }

        // Grid row: 3x3, 4x4, phi, off; the stored index follows.
        Grid[] grids = {Grid.DRAW_3X3, Grid.DRAW_4X4, Grid.DRAW_PHI, Grid.OFF};
        for (int i = 0; i < grids.length; i++) {
            tap(activity, R.id.gpscamll1);
            assertEquals(grids[i], activity.binding.cameraView.getGrid());
            // Index (i + 1) % 4 follows the grid order. For example, the fourth tap (i = 3) gives
            // Grid.OFF and stores 0.
            assertEquals((i + 1) % 4, AppPreferences.preferences.getInt("grid", -1));
        }

        // Torch on and off.
        tap(activity, R.id.gpscamimg02);
        assertEquals(Flash.TORCH, activity.binding.cameraView.getFlash());
        tap(activity, R.id.gpscamimg02);
        assertEquals(Flash.OFF, activity.binding.cameraView.getFlash());

        // The screen opens at 3:4; the ratio icons and row step on to 9:16, 1:1 and full screen.
        int width = cameraView.getLayoutParams().width;
        assertEquals(1, AppPreferences.getAspectIndex());
        assertEquals((int) (width / 0.75f), cameraView.getLayoutParams().height);
        tap(activity, R.id.gpscamimg04);
        assertEquals(2, AppPreferences.getAspectIndex());
        assertEquals((int) (width / 0.5625f), cameraView.getLayoutParams().height);
        // The gpscamll4 row picks 1:1, so the height equals the width. gpscamaspimg then steps to
        // index 0, full screen, where the height is the display height.
        tap(activity, R.id.gpscamll4);
        assertEquals(width, cameraView.getLayoutParams().height);
        tap(activity, R.id.gpscamaspimg);
        assertEquals(0, AppPreferences.getAspectIndex());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, cameraView.getLayoutParams().height);

        // Menu opens and closes; after flipping to the front camera the flash row is hidden.
        View menu = activity.findViewById(R.id.gpscammenulayout);
        assertEquals(View.GONE, menu.getVisibility());
        tap(activity, R.id.gpscammenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Flipping the camera also closes the menu. Reopening it while facing front shows the
        // gpscamll3 row hidden.
        tap(activity, R.id.gpscamimg05);
        assertEquals(Facing.FRONT, activity.binding.cameraView.getFacing());
        assertEquals(View.GONE, menu.getVisibility());
        tap(activity, R.id.gpscammenu);
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamll3).getVisibility());
        tap(activity, R.id.gpscamimg05);
        assertEquals(Facing.BACK, activity.binding.cameraView.getFacing());

        // The back button finishes the screen.
        tap(activity, R.id.gpscamback);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void templateShowsTheWeatherAndTheMapPicture() throws Exception {
        // Template 6 carries both the weather and the map.
        AppPreferences.setTemplate(6);
        // The device is elsewhere; the stamp's map marks the stored location (48.8584, 2.2945).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.76);
        fix.setLongitude(4.83);
        ClassScreenCameraActivity activity = open(0, fix);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamelo6).getVisibility());
        GoogleMapInstance[] map = new GoogleMapInstance[1];
        // The map arrives through a callback, so the array holds it and the idle lets the callback
        // run.
        activity.binding.toolbarView.mapView.getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(48.8584, 2.2945), map[0].getMarkers().get(0).getPosition());
        // The marker and the camera centre are checked separately, and both must match the setUp
        // coordinates rather than the fix at 45.76, 4.83.
        assertEquals(new LatLng(48.8584, 2.2945), map[0].getCameraPosition().target);

        TextView temperature = activity.binding.toolbarView.n;
        // The test waits for the weather reply, then expects the server's 21.5 followed by a
        // degree sign and C.
        awaitText(temperature);
        assertEquals("21.5°C", temperature.getText().toString());

        // After four seconds, mapImage holds a drawable and the live map view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(activity.binding.toolbarView.mapImage.getDrawable());
        assertEquals(View.INVISIBLE, activity.binding.toolbarView.mapView.getVisibility());
    }
}
