/*
 * Base activity that, before attaching, points the shared preference handles in AppPreferences at
 * one preference file and records whether the default time zone's display name matches a fixed
 * string. It then wraps the context in the saved language. It also offers a check for an active
 * network connection.
 */
package app.weather;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.TimeZone;

import app.prefs.AppPreferences;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
    }

    public boolean isNetworkConnected() {
        boolean z;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        // A missing active network gives false, and so does one that exists but is not connected.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final void attachBaseContext(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        // Mode 0 is private access. All three static handles refer to the same file and are set
        // here, before any subclass's onCreate runs.
        AppPreferences.prefs = AppPreferences.sharedPreferences = context.getSharedPreferences("MySharedPref123", 0);
        AppPreferences.preferences = context.getSharedPreferences("MySharedPref123", 0);
        boolean equals = timeZone.getDisplayName().equals("India Standard Time");
        AppPreferences.preferences.edit().putBoolean("is_indian", equals).apply();
        String string = AppPreferences.preferences.getString("language_code", "en");
        Locale locale = new Locale(string);
        // Locale.setDefault changes the process-wide default. The configuration context makes this
        // activity's resources load for the saved code, or "en" when none is stored.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }
}
