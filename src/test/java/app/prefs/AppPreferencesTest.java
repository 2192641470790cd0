package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import app.weather.BaseActivity;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    /** A bare screen on the app's base class. */
    public static class PlainScreen extends BaseActivity {
    }

    private final Locale locale = Locale.getDefault();
    private final TimeZone timeZone = TimeZone.getDefault();
    private SharedPreferences file;

    @Before
    public void setUp() {
        file = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void attachBaseContextBindsTheHolderAndAppliesTheStoredLanguage() {
        file.edit().putString("language_code", "fr").commit();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));

        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();

        assertSame(file, AppPreferences.preferences);
        assertSame(file, AppPreferences.prefs);
        assertSame(file, AppPreferences.sharedPreferences);
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(file.getBoolean("is_indian", false));

        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        Robolectric.buildActivity(PlainScreen.class).setup();
        assertFalse(file.getBoolean("is_indian", true));
    }

    @Test
    public void withoutAStoredLanguageTheScreenIsEnglish() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();

        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void emptyFileGivesTheDefaultsTheScreensExpect() {
        Robolectric.buildActivity(PlainScreen.class).setup();

        // Camera and Edit parse the coordinates as numbers; Home asks for a location on "-1".
        assertEquals(-1.0, Double.parseDouble(AppPreferences.getLatitude()), 0.0);
        assertEquals(-1.0, Double.parseDouble(AppPreferences.getLongitude()), 0.0);
        assertEquals("-1", AppPreferences.getSavedAddress());
        assertEquals(1, AppPreferences.getTemplate());
        assertEquals(0, AppPreferences.getMapType());
        assertEquals(0, AppPreferences.getDateFormat());
        assertEquals(0, AppPreferences.getTimeFormat());
        assertEquals(0, AppPreferences.getDateType());
        assertEquals(0, AppPreferences.getTimerMode());
        assertEquals(0, AppPreferences.getTimerIndex());
        assertEquals(0, AppPreferences.getAspectIndex());
    }

    @Test
    public void valuesTheScreensWriteAreReadBackByTheGetters() {
        Robolectric.buildActivity(PlainScreen.class).setup();

        // Map type screen (through sharedPreferences), Datetime screen (through prefs).
        AppPreferences.sharedPreferences.edit().putInt("map type", 2).apply();
        AppPreferences.prefs.edit().putInt("date format", 1).apply();
        AppPreferences.prefs.edit().putInt("time format", 1).apply();
        assertEquals(2, AppPreferences.getMapType());
        assertEquals(1, AppPreferences.getDateFormat());
        assertEquals(1, AppPreferences.getTimeFormat());

        // A custom time makes both clocks show the stored value.
        AppPreferences.prefs.edit().putInt("time type", 1).apply();
        assertEquals(1, AppPreferences.getTimeType());
        assertEquals(1, AppPreferences.getDateType());
        assertEquals(1, AppPreferences.getTimerMode());
        // A custom date alone stops the camera's live clock too.
        AppPreferences.prefs.edit().putInt("time type", 0).putInt("date type", 1).apply();
        assertEquals(0, AppPreferences.getDateType());
        assertEquals(1, AppPreferences.getTimerMode());

        AppPreferences.setLatitude(48.8566);
        AppPreferences.saveLongitude(2.3522);
        assertEquals("48.8566", AppPreferences.getLatitude());
        assertEquals("2.3522", AppPreferences.getLongitude());
        assertEquals("48.8566", AppPreferences.getSavedAddress());

        AppPreferences.setTemplate(6);
        AppPreferences.setGridIndex(2);
        assertEquals(6, AppPreferences.getTemplate());
        assertEquals(6, AppPreferences.getLayout());
        assertEquals(2, file.getInt("grid", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedJpegIsReadableWhereTheGalleryLooks() throws IOException {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);

        String path = c_2.p(RuntimeEnvironment.getApplication(), picture, c_2.j() + "/", "GPSCamera_01-02-2026_10-11-12.jpeg");

        // The folder the gallery (Image) and Home list on API 30 and later.
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GPS Camera and Photo Timestamp");
        File saved = new File(gallery, "GPSCamera_01-02-2026_10-11-12.jpeg");
        assertEquals(saved.getPath(), path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap read = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        assertNotNull(read);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(40, read.getWidth());
        assertEquals(30, read.getHeight());
        assertTrue(Color.red(read.getPixel(20, 15)) > 200);
    }
}
