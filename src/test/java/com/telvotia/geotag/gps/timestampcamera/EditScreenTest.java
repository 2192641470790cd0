/*
 * Tests the Edit screen reached the way a user reaches it: Home's edit card starts a gallery pick,
 * the pick result comes back as a file URI, and the Edit activity is built from the intent Home
 * then starts. setUp grants camera, location and media permissions, seeds a GPS fix and matching
 * stored coordinates, resets the geocoder shadow shared with CameraScreenTest, and starts a local
 * weather server, which tearDown stops. pickAndEdit waits until the picked image and the first
 * text have loaded. chooseTemplate opens the template strip and taps one thumbnail. The tests then
 * check the stamp texts, the saved JPEG's name and pixels, the gallery listing, and leaving
 * without saving.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenImageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenPhotoSaveClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.prefs.AppPreferences;
import weather.WeatherServer;
import app.util.MediaStorage;

/** The Edit screen as Home opens it from a gallery pick: stamp, template strip, save, map picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreenTest.AddressGeocoder.class)
public class EditScreenTest {
    private Application app;
    /**
     * Started in every setUp and stopped in every tearDown.
     */
    private WeatherServer weather;

    @Before
    public void setUp() throws Exception {
        // Sets the storage root as the camera test does, so the saved file and the gallery listing
        // both resolve inside the sandbox.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device fix and the stored preferences name the same point, so the stamp shows
        // 48.8584, 2.2945 whichever one the screen reads.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AppPreferences.preferences = app.getSharedPreferences("MySharedPref123", 0);
        // Committed before Home is built, because Home is created inside pickAndEdit.
        AppPreferences.preferences.edit().putBoolean("is_first_time", false).commit();
        AppPreferences.setLatitude(48.8584);
        AppPreferences.setLongitude(2.2945);
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Champ de Mars, Paris");
        address.setAdminArea("Ile-de-France");
        address.setCountryName("France");
        // This class registers the camera test's shadow through @Config, so its static list and
        // flag have to be reset here as well.
        CameraScreenTest.AddressGeocoder.addresses = Collections.singletonList(address);
        CameraScreenTest.AddressGeocoder.askedOnMainThread = false;
        // The server reports 21.5, which the template six test expects to see as "21.5°C".
        weather = WeatherServer.start(21.5, 0);
        System.setProperty("weather.base.url", weather.baseUrl());
    }

    @After
    public void tearDown() {
        weather.stop();
        // Back to the build's loopback setting (pom.xml), so no later test reaches the public host.
        System.setProperty("weather.base.url", "http://localhost:1");
    }

    /** A plain green picture, picked in the gallery from Home; returns the Edit screen it opens. */
    private ClassScreenEditActivity pickAndEdit() throws Exception {
        // A solid green 200x300 image is saved as a PNG in the cache. The save test later checks
        // that this green survives above the stamp.
        Bitmap green = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.rgb(0, 200, 0));
        File source = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        home.findViewById(R.id.gpscamcardedit).performClick();
        // The edit card starts a pick for a result. Answering it with RESULT_OK and the file URI
        // makes Home start the Edit screen, and that intent is then built into a real activity.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassScreenEditActivity.class.getName(), edit.getComponent().getClassName());

        ClassScreenEditActivity activity = Robolectric.buildActivity(ClassScreenEditActivity.class, edit).setup().get();
        // Polls the same way awaitText does, until flashIcon has a drawable. The following assert
        // makes a timeout fail here rather than later.
        for (int i = 0; i < 100 && activity.binding.flashIcon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.binding.flashIcon.getDrawable());
        // Also waits until toolbarView.f shows text, so the work that fills it has finished before
        // any template is chosen.
        CameraScreenTest.awaitText(activity.binding.toolbarView.f);
        return activity;
    }

    /** Opens the template strip and taps the thumbnail of template number (1-8). */
    private static void chooseTemplate(ClassScreenEditActivity activity, int number) {
        tap(activity, R.id.gpscamclosed);
        RecyclerView strip = activity.findViewById(R.id.gpscamrvtemplate);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamdownsheet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamcancel).getVisibility());
        // No window layout runs, so the strip is measured 2000 px wide with free height and laid
        // out by hand. Without that, findViewHolderForAdapterPosition finds no holder.
        strip.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 2000, strip.getMeasuredHeight());
        // Positions count from zero, so template 3 is at position 2.
        strip.findViewHolderForAdapterPosition(number - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void templateThreeIsStampedOnThePickedImageAndSavedToTheGallery() throws Exception {
        ClassScreenEditActivity activity = pickAndEdit();
        chooseTemplate(activity, 3);
        View stamp = activity.findViewById(R.id.gpscamelo3);
        assertEquals(View.VISIBLE, stamp.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamelo1).getVisibility());
        assertEquals("France", text(activity, R.id.gpscamt3country));
        // Template 3 shows the coordinates exactly as stored, with no rounding.
        assertEquals("48.8584", text(activity, R.id.gpscamt3lat));
        assertEquals("2.2945", text(activity, R.id.gpscamt3long));
        assertFalse(text(activity, R.id.gpscamt3time).isEmpty());
        assertFalse(text(activity, R.id.gpscamt3date).isEmpty());

        // Save finishes the screen and writes exactly one file. Its name is GPSCamera_, two groups
        // of two digits, a four-digit year, then three two-digit groups, with .jpeg at the end.
        tap(activity, R.id.gpscamsave);
        assertTrue(activity.isFinishing());
        File[] saved = new File(MediaStorage.folderPath()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().matches("GPSCamera_\\d\\d-\\d\\d-\\d{4}_\\d\\d-\\d\\d-\\d\\d\\.jpeg"));

        // The picture keeps the picked green above the stamp; the stamp's purple replaces it below.
        Bitmap photo;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            photo = BitmapFactory.decodeStream(in);
        }
        View picture = activity.findViewById(R.id.gpscamimgrl);
        assertEquals(picture.getWidth(), photo.getWidth());
        // The same sample points as in the camera test: midway down the area above the stamp, and
        // just inside the stamp's top-left corner.
        int above = photo.getPixel(photo.getWidth() / 2, stamp.getTop() / 2);
        // The thresholds leave room for JPEG drift from the PNG's green of 0, 200, 0.
        assertTrue(Color.green(above) > 180 && Color.red(above) < 40 && Color.blue(above) < 40);
        int onStamp = photo.getPixel(2, stamp.getTop() + 2);
        assertTrue(Color.blue(onStamp) > Color.green(onStamp) + 40);

        // Opens the saved-media chooser and its images entry. The gallery's list must hold exactly
        // this one file, which shows it reads the folder that Save wrote to.
        ClassScreenPhotoSaveClass chooser = Robolectric.buildActivity(ClassScreenPhotoSaveClass.class).setup().get();
        chooser.findViewById(R.id.gpscamimages).performClick();
        Intent grid = shadowOf(chooser).getNextStartedActivity();
        ClassScreenImageActivity gallery = Robolectric.buildActivity(ClassScreenImageActivity.class, grid).setup().get();
        assertEquals(Collections.singletonList(saved[0].getAbsolutePath()), gallery.mediaPaths);
    }

    @Test
    public void templateSixShowsTheWeatherAndTheMapPicture() throws Exception {
        ClassScreenEditActivity activity = pickAndEdit();
        chooseTemplate(activity, 6);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamelo6).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamelo3).getVisibility());
        // The address line and the "admin area, country" text both come from the shadowed
        // geocoder, and the flag shows the lookup stayed off the main thread.
        assertEquals("Champ de Mars, Paris", activity.binding.toolbarView.f.getText().toString());
        assertFalse(CameraScreenTest.AddressGeocoder.askedOnMainThread);
        assertEquals("Ile-de-France, France", activity.binding.toolbarView.m.getText().toString());

        TextView temperature = activity.binding.toolbarView.n;
        CameraScreenTest.awaitText(temperature);
        assertEquals("21.5°C", temperature.getText().toString());

        // After six seconds, both the toolbar and the left info panel hold map pictures, and the
        // live map is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotNull(activity.binding.toolbarView.mapImage.getDrawable());
        assertNotNull(activity.binding.leftInfoPanel.mapImage.getDrawable());
        assertEquals(View.INVISIBLE, activity.binding.toolbarView.mapView.getVisibility());
    }

    @Test
    public void closingTheStripAndBackLeaveWithoutSaving() throws Exception {
        ClassScreenEditActivity activity = pickAndEdit();
        chooseTemplate(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamelo2).getVisibility());

        // gpscamdownsheet folds the strip away and brings back the closed handle and the cancel
        // button.
        tap(activity, R.id.gpscamdownsheet);
        assertEquals(View.GONE, activity.findViewById(R.id.gpscamrvtemplate).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamclosed).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gpscamcancel).getVisibility());

        // Cancel finishes the screen with nothing written. File.list returns null when the folder
        // was never created, so the test accepts null as well as an empty array.
        tap(activity, R.id.gpscamcancel);
        assertTrue(activity.isFinishing());
        String[] saved = new File(MediaStorage.folderPath()).list();
        assertTrue(saved == null || saved.length == 0);
    }
}
