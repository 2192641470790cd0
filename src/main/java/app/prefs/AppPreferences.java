/*
 * Static getters and setters over one SharedPreferences: each getter reads a key with its default,
 * each setter writes through its own edit and apply, and several methods only forward to another,
 * such as getDateType to getTimeType and getLayout to getTemplate. Every method reads the field
 * preferences, so it must be set before the first call or a NullPointerException follows.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

/**
 * The app's one preferences holder, on the private file "MySharedPref123". BaseActivity binds it
 * in attachBaseContext. The static SharedPreferences is read under three names, preferences,
 * prefs and sharedPreferences; attachBaseContext sets all three to the same instance.
 *
 * Stored values and defaults: "map type" 0 (0 normal, 1 hybrid, 2 satellite, else terrain), "date
 * format" 0 (0 day/month/year, 1 month/day/year, else year/month/day), "time format" 0 (0 12-hour,
 * else 24-hour), "time type" and "date type" 0 (0 live clock, 1 custom), "grid", "timer" and
 * "aspect" 0, "template" 1 (overlay templates 1 to 8), "latitude" and "longitude" "-1" (no
 * location saved yet; still parses as a number).
 */
public final class AppPreferences {

    /**
     * Every method in this class reads this field.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;

    private AppPreferences() {
    }

    /** Not a preference: the permission check, 0 (PERMISSION_GRANTED) when granted. */
    public static int checkPermission(Context context, String permission) {
        // ContextCompat returns PERMISSION_DENIED (-1) when the permission is not held.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    public static String getLatitude() {
        // Stored as text, so a saved 51.5 comes back as "51.5" and must be parsed to be used as a
        // number.
        return preferences.getString("latitude", "-1");
    }

    public static String getLongitude() {
        return preferences.getString("longitude", "-1");
    }

    public static void setLatitude(double latitude) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getLatitude already sees the new text.
        preferences.edit().putString("latitude", String.valueOf(latitude)).apply();
    }

    public static void setLongitude(double longitude) {
        // Latitude and longitude are committed in two separate edits, each on its own.
        preferences.edit().putString("longitude", String.valueOf(longitude)).apply();
    }

    public static void saveLatitude(double latitude) {
        setLatitude(latitude);
    }

    public static void saveLongitude(double longitude) {
        setLongitude(longitude);
    }

    /** The saved location, read through its latitude: "-1" until one has been saved. */
    public static String getSavedAddress() {
        // Returns the latitude text, not an address.
        return getLatitude();
    }

    public static int getMapType() {
        return preferences.getInt("map type", 0);
    }

    public static int getDateFormat() {
        return preferences.getInt("date format", 0);
    }

    public static int getTimeFormat() {
        return preferences.getInt("time format", 0);
    }

    public static int getTimeType() {
        return preferences.getInt("time type", 0);
    }

    /** The screens pair it with the raw "date type" and log it as the time type. */
    public static int getDateType() {
        // Reads "time type", not "date type".
        return getTimeType();
    }

    /** The camera clock's mode: 0 (live) only when neither the date nor the time is custom. */
    public static int getTimerMode() {
        // E.g. time type 0 with date type 1 gives 1; only 0 and 0 give 0, and any non-zero stored
        // value counts as custom.
        return getTimeType() == 0 && preferences.getInt("date type", 0) == 0 ? 0 : 1;
    }

    public static int getTimerIndex() {
        return preferences.getInt("timer", 0);
    }

    public static void setTimerIndex(int index) {
        preferences.edit().putInt("timer", index).apply();
    }

    public static int getAspectIndex() {
        return preferences.getInt("aspect", 0);
    }

    public static void setAspectIndex(int index) {
        preferences.edit().putInt("aspect", index).apply();
    }

    public static void setGridIndex(int index) {
        preferences.edit().putInt("grid", index).apply();
    }

    public static int getTemplate() {
        // Default 1 is the first template, so it is shown until another is chosen.
        return preferences.getInt("template", 1);
    }

    public static void setTemplate(int template) {
        preferences.edit().putInt("template", template).apply();
    }

    /** The overlay layout in use, which is the stored template. */
    public static int getLayout() {
        return getTemplate();
    }
}
