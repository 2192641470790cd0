/*
 * Checks AppPreferences through a real ClassScreenSettingsActivity: creating the screen binds the
 * holder to the MySharedPref123 file and applies the stored language. After that, the getters'
 * defaults and clock rules are read directly. The default locale and time zone are JVM-wide, so
 * they are captured in fields and restored after each test.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenSettingsActivity;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /**
     * Captured when the test instance is built, before any test method changes them.
     */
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

        ClassScreenSettingsActivity screen = Robolectric.buildActivity(ClassScreenSettingsActivity.class).setup().get();

        // assertSame compares references, so all three fields must hold this very instance, not
        // merely an equal one.
        assertSame(file, AppPreferences.preferences);
        assertSame(file, AppPreferences.prefs);
        assertSame(file, AppPreferences.sharedPreferences);
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The JVM default locale changes too, which is why tearDown restores it.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(file.getBoolean("is_indian", false));

        // is_indian follows the default time zone each time a screen is created: Asia/Kolkata
        // wrote true, and Europe/Paris must write false.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        Robolectric.buildActivity(ClassScreenSettingsActivity.class).setup();
        // The default of true in this read makes the assert fail unless false was actually
        // written.
        assertFalse(file.getBoolean("is_indian", true));
    }

    @Test
    public void defaultsAndTheClockRulesTheScreensRestOn() {
        Robolectric.buildActivity(ClassScreenSettingsActivity.class).setup();

        // Camera and Edit parse the coordinates as numbers; Home asks for a location on "-1".
        assertEquals(-1.0, Double.parseDouble(AppPreferences.getLatitude()), 0.0);
        assertEquals("-1", AppPreferences.getSavedAddress());
        assertEquals(1, AppPreferences.getTemplate());
        assertEquals(0, AppPreferences.getTimerMode());
        // A stored location is what Home then finds instead of "-1".
        AppPreferences.setLatitude(48.8566);
        assertEquals("48.8566", AppPreferences.getSavedAddress());

        // A custom time makes both clocks show the stored value.
        AppPreferences.prefs.edit().putInt("time type", 1).apply();
        assertEquals(1, AppPreferences.getDateType());
        assertEquals(1, AppPreferences.getTimerMode());
        // A custom date alone stops the camera's live clock too.
        AppPreferences.prefs.edit().putInt("time type", 0).putInt("date type", 1).apply();
        assertEquals(0, AppPreferences.getDateType());
        // Worked values: time type 1 gives date type 1 and timer mode 1; time type 0 with date
        // type 1 gives date type 0 and timer mode 1.
        assertEquals(1, AppPreferences.getTimerMode());
    }
}
