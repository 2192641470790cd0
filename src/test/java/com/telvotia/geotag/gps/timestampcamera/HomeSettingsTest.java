/*
 * Drives the home, settings, map-type and date/time screens under Robolectric by clicking their
 * views and checking what they started, stored or displayed. setUp fetches the application, the
 * MySharedPref123 preferences and the location manager for each test. Tests seed those
 * preferences, permissions and the GPS provider before building an activity, because the screens
 * read them while starting or on click. The click helper presses a view, drains the main looper
 * and returns the next real started intent, and assertOpens compares that intent's component
 * class. Several tests then build a camera activity to confirm that saved preferences reach what
 * it shows.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenCameraActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenDatetimeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenEditActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenGPSActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenMapActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenPhotoSaveClass;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSettingsActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTemplateActivity;

import app.prefs.AppPreferences;

import maps.GoogleMapInstance;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Home, Settings, the map-type and the date/time screens, driven through their own views. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    /**
     * The six runtime permissions, in the exact order the first-start test expects home to request
     * them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    private Application app;
    private SharedPreferences prefs;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Tests seed and read this file directly. Keys such as is_first_time, temp, date type,
        // time type and custom time are the ones the screens are expected to write.
        prefs = app.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Call this before building an activity whenever a camera entry must open, because home checks
     * both the permissions and the GPS provider when it is clicked.
     */
    private void grantAllWithGpsOn() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Returns null when the click only asked for permissions or started nothing. Idling the looper
     * lets posted work run before the started-activity queue is read.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Robolectric records a permission request as a started intent; it opens no screen.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Checks only the target class, not the extras. A null intent fails with the target's simple
     * name in the message.
     */
    private static void assertOpens(Class<?> target, Intent intent) {
        assertNotNull(target.getSimpleName() + " not started", intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndBackClosesTheApp() {
        grantAllWithGpsOn();
        // Storing is_first_time as false lets home start past its first-start handling, so the
        // requests below come only from clicks.
        prefs.edit().putBoolean("is_first_time", false).commit();
        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();

        // Routing is by view id: each card's layout, icon and label go to the same screen.
        Intent camera = click(home, R.id.gpscamedittv);
        assertOpens(ClassScreenCameraActivity.class, camera);
        // The photo and video entries open the same camera screen and differ only in mode, 0 or 1.
        // The -1 default makes a missing extra fail.
        assertEquals(0, camera.getIntExtra("mode", -1));
        Intent video = click(home, R.id.gpscamvideo);
        assertOpens(ClassScreenCameraActivity.class, video);
        assertEquals(1, video.getIntExtra("mode", -1));
        assertOpens(ClassScreenGPSActivity.class, click(home, R.id.gpscamcamtv));
        assertOpens(ClassScreenTemplateActivity.class, click(home, R.id.gpscamtemplate));
        Intent language = click(home, R.id.gpscamtxtlanguage);
        assertOpens(ClassScreenLanguageActivity.class, language);
        // The language screen is reached from home with Type 0.
        assertEquals(0, language.getIntExtra("Type", -1));
        assertOpens(ClassScreenSettingsActivity.class, click(home, R.id.gpscamsettings));
        assertOpens(ClassScreenPhotoSaveClass.class, click(home, R.id.gpscamcarsavelin));

        // Gallery pick: the picked image opens the Edit screen through HomeResultHandler.
        home.findViewById(R.id.gpscamloctv1).performClick();
        // The gallery entry uses startActivityForResult, so it is read from the for-result queue
        // instead of through click().
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // receiveResult feeds the pick back into the activity's result handling. The Edit screen
        // must then get that URI as the string extra image.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertOpens(ClassScreenEditActivity.class, edit);
        assertEquals(picked.toString(), edit.getStringExtra("image"));

        // Back on home finishes the activity instead of opening another screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void cameraEntriesNeedGpsAndThePermissions() {
        prefs.edit().putBoolean("is_first_time", false).commit();
        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        // Permissions missing: the entry asks for them (request 123) and opens nothing.
        assertEquals(null, click(home, R.id.gpscamcamera));
        // The request comes from the click itself and uses code 123, the same code as the
        // first-start request.
        assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
        // Permissions granted but GPS off: a toast, still nothing opens.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // GPS is switched off through the activity's own service handle, and the toast text is
        // compared with the stringfilegps12 resource.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertEquals(null, click(home, R.id.gpscamlocation));
        assertEquals(app.getString(R.string.stringfilegps12), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartRequestsThePermissionsAndTheGrantStoresTheLocation() {
        // No is_first_time value is stored, so building home requests all six permissions at once
        // with code 123.
        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));

        grantAllWithGpsOn();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The result is delivered directly. new int[6] holds six zeros, and each zero equals
        // PackageManager.PERMISSION_GRANTED, so every permission reads as granted.
        home.onRequestPermissionsResult(123, PERMISSIONS, new int[6]);
        shadowOf(Looper.getMainLooper()).idle();

        // The grant path must clear is_first_time and store the last known GPS fix through
        // AppPreferences as the strings 48.5 and 2.25.
        assertFalse(prefs.getBoolean("is_first_time", true));
        assertEquals("48.5", AppPreferences.getLatitude());
        assertEquals("2.25", AppPreferences.getLongitude());
    }

    @Test
    public void resumeListsTheSavedMediaNewestFirst() throws Exception {
        // Roots external storage at the public directory, so the Downloads folder below is the one
        // home scans on resume.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "GPS Camera and Photo Timestamp");
        assertTrue(folder.mkdirs());
        File older = new File(folder, "a.jpeg");
        File newer = new File(folder, "b.jpeg");
        File video = new File(folder, "c.mp4");
        File other = new File(folder, "d.jpg");
        for (File f : new File[]{older, newer, video, other}) {
            assertTrue(f.createNewFile());
        }
        // Only the two .jpeg files get distinct times. The expected lists show that home keeps
        // .jpeg files in imagePath sorted by last-modified time, newest first, puts the .mp4 in
        // videosPath, and leaves d.jpg out.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        prefs.edit().putBoolean("is_first_time", false).commit();

        ClassScreenHomeActivity home = Robolectric.buildActivity(ClassScreenHomeActivity.class).setup().get();

        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), home.imagePath);
        assertEquals(Arrays.asList(video.getAbsolutePath()), home.videosPath);
    }

    @Test
    public void settingsRowsOpenTheirTargets() {
        ClassScreenSettingsActivity settings = Robolectric.buildActivity(ClassScreenSettingsActivity.class).setup().get();
        assertOpens(ClassScreenMapActivity.class, click(settings, R.id.gpscammaprl));
        // Three rows open the same date/time screen and differ only by the type extra: 1 for the
        // date row, 2 for date format and 3 for temperature. The datetime helper below passes
        // these same values.
        for (int[] row : new int[][]{{R.id.gpscamdaterl, 1}, {R.id.gpscamdateformatrl, 2}, {R.id.gpscamtemprl, 3}}) {
            Intent datetime = click(settings, row[0]);
            assertOpens(ClassScreenDatetimeActivity.class, datetime);
            assertEquals(row[1], datetime.getIntExtra("type", -1));
        }
        Intent privacy = click(settings, R.id.gpscamprivacyrl);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy row sends ACTION_VIEW for the URL held in the app_poicys string resource.
        assertEquals(Uri.parse(app.getString(R.string.app_poicys)), privacy.getData());

        // Share ignores taps within 1.5 s of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Once past that window, share wraps an ACTION_SEND text/plain intent in a chooser. The
        // intent carries the Play Store page for this package, and the chooser title is Chooser
        // title.
        Intent chooser = click(settings, R.id.gpscamsharerl);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Chooser title", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent more = click(settings, R.id.gpscammoreapp);
        assertEquals(Uri.parse("market://search?q=pub:Example+Developer"), more.getData());

        // The back button finishes settings. The intent click() returns is not needed here.
        click(settings, R.id.gpscamback);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebPage() {
        ClassScreenSettingsActivity settings = Robolectric.buildActivity(ClassScreenSettingsActivity.class).setup().get();
        String pkg = app.getPackageName();
        assertEquals(Uri.parse("market://details?id=" + pkg), click(settings, R.id.gpscamratrl).getData());

        // No store app: only a browser handles the web page.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        assertEquals(web, click(settings, R.id.gpscamratrl).getData());
    }

    /**
     * Builds a photo-mode camera with permissions and GPS ready. Tests call it only after storing
     * their preferences, so the camera reads those values during setup.
     */
    private ClassScreenCameraActivity camera() {
        grantAllWithGpsOn();
        Intent intent = new Intent(app, ClassScreenCameraActivity.class).putExtra("mode", 0);
        return Robolectric.buildActivity(ClassScreenCameraActivity.class, intent).setup().get();
    }

    @Test
    public void aChosenMapTypeIsStoredAndTheCameraMapUsesIt() {
        ClassScreenMapActivity map = Robolectric.buildActivity(ClassScreenMapActivity.class).setup().get();
        // Selecting hybrid alone leaves the stored type at 0. Only the done button writes 1 and
        // closes the screen.
        click(map, R.id.gpscamhybridmap);
        assertEquals(0, AppPreferences.getMapType());
        click(map, R.id.gpscamdone);
        assertEquals(1, AppPreferences.getMapType());
        assertTrue(map.isFinishing());

        ClassScreenCameraActivity camera = camera();
        // A one-slot array lets the lambda hand the map back, and idling the looper runs the async
        // callback before the slot is read. A stored type of 1 must come out as MAP_TYPE_HYBRID.
        GoogleMapInstance[] cameraMap = new GoogleMapInstance[1];
        camera.binding.leftPanel.mapView.getMapAsync(m -> cameraMap[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GoogleMapInstance.MAP_TYPE_HYBRID, cameraMap[0].getMapType());

        ClassScreenMapActivity again = Robolectric.buildActivity(ClassScreenMapActivity.class).setup().get();
        // A fresh map screen reflects the stored choice: the hybrid indicator uses select_checks
        // and the normal one uses unselcticons.
        assertEquals(R.drawable.select_checks, shadowOf(again.hybridMapSelectImg.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.unselcticons, shadowOf(again.normalMapSelectImg.getDrawable()).getCreatedFromResId());
    }

    private ClassScreenDatetimeActivity datetime(int type) {
        // Pass 1 for the date screen, 2 for the date/time-format screen and 3 for the temperature
        // screen, matching the settings rows.
        Intent intent = new Intent(app, ClassScreenDatetimeActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ClassScreenDatetimeActivity.class, intent).setup().get();
    }

    @Test
    public void chosenDateAndTimeFormatsAreSavedAndTheCameraUsesThem() {
        ClassScreenDatetimeActivity screen = datetime(2);
        // Type 2 makes the screen show the stringfiledate_time_format text.
        assertEquals(app.getString(R.string.stringfiledate_time_format), screen.binding.u.getText().toString());
        // After these three clicks and a looper idle, both stored formats are 1 and the screen is
        // finishing. The camera then turns date format 1 into MM/dd/yyyy and time format 1 into
        // HH:mm:ss.
        screen.binding.f.performClick();
        screen.binding.t.performClick();
        screen.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppPreferences.getDateFormat());
        assertEquals(1, AppPreferences.getTimeFormat());
        assertTrue(screen.isFinishing());

        ClassScreenCameraActivity camera = camera();
        assertEquals("MM/dd/yyyy", camera.dateFormat.toPattern());
        assertEquals("HH:mm:ss", camera.timeFormat.toPattern());
    }

    @Test
    public void temperatureUnitIsSavedOnlyOnSave() {
        ClassScreenDatetimeActivity screen = datetime(3);
        screen.binding.r.performClick();
        // The temp key is still at its default 0 after the first click. It becomes 1 only after
        // the second click and a looper idle.
        assertEquals(0, prefs.getInt("temp", 0));
        screen.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("temp", 0));
    }

    @Test
    public void aCustomDateIsSavedAndShownNextTime() {
        ClassScreenDatetimeActivity screen = datetime(1);
        screen.binding.c.performClick();
        // The custom dialog is kept in a variable because the date picker opened from it replaces
        // it as the latest dialog.
        Dialog custom = ShadowDialog.getLatestDialog();
        custom.findViewById(R.id.gpscambt1).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is the third month. The label shows day,
        // month plus one and year, separated by slashes and without padding.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/3/2024", ((TextView) custom.findViewById(R.id.gpscamctdate)).getText().toString());

        custom.findViewById(R.id.gpscamsaverl).performClick();
        // Saving the custom dialog puts the date, a space and a time into dateTimeText.
        assertTrue(screen.binding.dateTimeText.getText().toString().startsWith("5/3/2024 "));
        screen.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The value 1 under date type marks a custom date; the reset at the end of the test stores
        // 0.
        assertEquals(1, prefs.getInt("date type", 0));
        // The camera stamps it; with a date saved alone, the time is the current one in the chosen format.
        ClassScreenCameraActivity stamped = camera();
        // The camera shows the custom date in dateText and the time in stateCountryText.
        assertEquals("5/3/2024", stamped.binding.leftPanel.dateText.getText().toString());
        assertEquals(new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date()),
                stamped.binding.leftPanel.stateCountryText.getText().toString());
        ClassScreenDatetimeActivity again = datetime(1);
        // A reopened date screen starts from the saved custom date, and the select_checks
        // background is set again.
        assertTrue(again.binding.y.getText().toString().startsWith("5/3/2024 "));
        assertEquals(R.drawable.select_checks, shadowOf(again.binding.c.getBackground()).getCreatedFromResId());

        // Back to the current date and time.
        again.binding.b.performClick();
        again.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs.getInt("date type", 1));
    }

    @Test
    public void aCustomTimeIsSavedWithTwoDigitsAndALaterDateSaveKeepsIt() {
        ClassScreenDatetimeActivity screen = datetime(1);
        screen.binding.c.performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        custom.findViewById(R.id.gpscambt2).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 9 and minute 5 are written zero-padded with seconds fixed at 00, giving 09:05:00.
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("09:05:00", ((TextView) custom.findViewById(R.id.gpscamcttime)).getText().toString());
        custom.findViewById(R.id.gpscamsaverl).performClick();
        screen.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The custom time is stored as that same string under custom time.
        assertEquals("09:05:00", prefs.getString("custom time", ""));

        // A date saved alone later keeps the custom time.
        ClassScreenDatetimeActivity again = datetime(1);
        again.binding.c.performClick();
        custom = ShadowDialog.getLatestDialog();
        custom.findViewById(R.id.gpscambt1).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        custom.findViewById(R.id.gpscamsaverl).performClick();
        again.binding.d.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prefs.getInt("time type", 0));
        assertEquals("09:05:00 AM", camera().binding.leftPanel.stateCountryText.getText().toString());
    }
}
