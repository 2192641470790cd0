/*
 * Tests walk the launcher route in Robolectric by hand. launch builds the package's launcher
 * activity, started lets the main looper run for simulated seconds and takes the next activity the
 * app started, and follow checks that activity's class and builds it in turn. toPermissionScreen
 * chains these through the splash and intro. Each test then drives one branch: granted or denied
 * permissions, a returning user, the language screen or an offline splash. The steps of one test
 * share the Robolectric application, its record of started activities and the app's stored
 * preferences.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenActivitypermission;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenHomeActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenIntroActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenLanguageActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;

/**
 * The start route from the launcher, as Android starts it: splash, intro, permission screen,
 * language picker, home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    /**
     * Granting all six makes a returning user fully permitted; the fresh-install test only
     * compares this length with the count the screen asks for.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    final Application app = RuntimeEnvironment.getApplication();

    /** Starts the package's launcher activity, as the home screen does. */
    Activity launch() throws Exception {
        // This is null when no activity in the package answers MAIN/LAUNCHER; the assertion turns
        // that into a clear failure.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity", intent);
        return start(intent);
    }

    Activity start(Intent intent) throws Exception {
        // The intent must name a component. setup() takes the activity through create, start and
        // resume, with this intent as the one it was started by.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper for the given time; returns the next activity started, or null. */
    Intent started(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Each call takes one intent off the queue; the result is null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next started activity must be of the given class; starts it. */
    <T extends Activity> T follow(Class<T> expected) throws Exception {
        // Only two simulated seconds pass, so a screen that starts its successor later than that
        // fails here.
        Intent intent = started(2);
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(start(intent));
    }

    /** Fresh install, online: splash, then the intro pages, whose last "Done" opens the permission screen. */
    ClassScreenActivitypermission toPermissionScreen() throws Exception {
        launch();
        ClassScreenIntroActivity intro = follow(ClassScreenIntroActivity.class);
        TextView next = intro.findViewById(R.id.gpscamnextdonetxt);
        for (int page = 0; page < 3; page++) {
            // Idling before each tap lets work posted by the previous tap finish, so the label
            // check after the loop sees the last page's text.
            shadowOf(Looper.getMainLooper()).idle();
            next.performClick();
        }
        assertEquals(intro.getString(R.string.start_done), next.getText().toString());
        return follow(ClassScreenActivitypermission.class);
    }

    /** Taps "allow": the six permissions are requested with code 101. */
    String[] tapAllow(ClassScreenActivitypermission screen) {
        screen.findViewById(R.id.txt_veiwnexts).performClick();
        // Robolectric only records permission requests. The last one must carry request code 101,
        // which the tests later pass back to onRequestPermissionsResult.
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        return shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    }

    @Test
    public void freshInstallOnlineReachesThePermissionScreen() throws Exception {
        ClassScreenActivitypermission screen = toPermissionScreen();
        assertEquals(PERMISSIONS.length, tapAllow(screen).length);
    }

    @Test
    public void grantedPermissionsLeadToLanguageThenHomeInTheChosenLanguage() throws Exception {
        ClassScreenActivitypermission screen = toPermissionScreen();
        String[] asked = tapAllow(screen);
        // Granting in the shadow first means any check the screen makes inside the callback also
        // sees the permissions as held.
        shadowOf(app).grantPermissions(asked);
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every permission reads as
        // granted.
        int[] granted = new int[asked.length];
        // The test delivers the result by calling the callback directly, because Robolectric does
        // not answer the request itself.
        screen.onRequestPermissionsResult(101, asked, granted);

        ClassScreenLanguageActivity language = follow(ClassScreenLanguageActivity.class);
        // Reached on the first start, the language screen hides its back control and its label.
        assertEquals(View.GONE, language.findViewById(R.id.gpscamback).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.gpscambacklabel).getVisibility());
        RecyclerView list = language.findViewById(R.id.gpscamlanguagelayout);
        // Rows get view holders only once the list is measured and laid out. At 4000 pixels high
        // there is room for the rows tapped here; findViewHolderForAdapterPosition returns null
        // for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(19, list.getAdapter().getItemCount());
        // french stays -1 if no entry has code fr, and the tap below then fails with a
        // NullPointerException; with duplicate codes the last one wins.
        int french = -1;
        for (int i = 0; i < language.languages.size(); i++) {
            if (language.languages.get(i).code.equals("fr")) french = i;
        }
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        // A tap only stores the pending choice under language_code_snip. language_code is written
        // when save is tapped, and Home then shows its label in French.
        assertEquals("fr", AppPreferences.preferences.getString("language_code_snip", null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        language.findViewById(R.id.gpscamsave).performClick();
        assertEquals("fr", AppPreferences.preferences.getString("language_code", null));
        ClassScreenHomeActivity home = follow(ClassScreenHomeActivity.class);
        assertEquals("Langue", ((TextView) home.findViewById(R.id.gpscamtxtlanguage)).getText().toString());
    }

    @Test
    public void returningUserWithPermissionsGoesStraightHome() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        launch();
        Intent intent = started(2);
        assertNotNull(intent);
        assertEquals(ClassScreenHomeActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the whole flag value requires exactly NEW_TASK and CLEAR_TOP and no
        // other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void returningUserMissingAPermissionIsToldAndGoesHome() throws Exception {
        // commit writes synchronously, so the splash already reads is_first_time as false. With
        // only CAMERA granted, this is the returning path with a permission missing.
        app.getSharedPreferences("MySharedPref123", 0).edit().putBoolean("is_first_time", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        launch();
        Intent intent = started(2);
        assertEquals(ClassScreenHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Give all permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageScreenOrdersIndianLanguagesFirstAndKeepsItsBackAndSaveRules() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // With the default zone set to Asia/Kolkata, the screen must put Hindi and Punjabi right
        // after English. The finally block restores the former default for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // Opened from Home (Type 0): Hindi and Punjabi follow English; back leaves this screen only.
            ClassScreenLanguageActivity fromHome = (ClassScreenLanguageActivity) start(
                    new Intent(app, ClassScreenLanguageActivity.class).putExtra("Type", 0));
            assertEquals("hi", fromHome.languages.get(1).code);
            assertEquals("pa", fromHome.languages.get(2).code);
            assertEquals(View.VISIBLE, fromHome.findViewById(R.id.gpscamback).getVisibility());
            fromHome.onBackPressed();
            assertTrue(fromHome.isFinishing());
        } finally {
            TimeZone.setDefault(zone);
        }
        // Opened on the first start (Type 1): back closes the app's tasks.
        ClassScreenLanguageActivity first = (ClassScreenLanguageActivity) start(
                new Intent(app, ClassScreenLanguageActivity.class).putExtra("Type", 1));
        // A single recorded app task lets the test check that back on this screen finishes and
        // removes the app's tasks.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(first.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        first.onBackPressed();
        assertTrue(shadowOf(task).isFinishedAndRemoved());
        // Two quick taps on save open Home once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        first.findViewById(R.id.gpscamsave).performClick();
        first.findViewById(R.id.gpscamsave).performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineTheSplashWaitsFiveSecondsBeforeMovingOn() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        // Nothing is started within 4 simulated seconds. Another 3 bring the clock to 7, so the
        // intro must start between 4 and 7 seconds after launch, which covers the five-second
        // wait.
        assertNull(started(4));
        Intent intent = started(3);
        assertNotNull(intent);
        assertEquals(ClassScreenIntroActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionShowsTheDialogWhoseSettingsButtonOpensAppDetails() throws Exception {
        ClassScreenActivitypermission screen = toPermissionScreen();
        String[] asked = tapAllow(screen);
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(101, asked, denied);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The settings button must close the dialog and start an implicit intent. Only its action
        // and its data are checked; Uri.fromParts builds the data as package:<package name>.
        dialog.findViewById(R.id.onaybtnviews).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), intent.getData());
    }
}
