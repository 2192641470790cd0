package app.weather;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import e.l_2;
import e.m_2;
import e.n_2;

import java.util.Locale;
import java.util.TimeZone;

import prefs.Prefs;
import settings.AppPreferences;

public abstract class BaseActivity extends n_2 {
    public BaseActivity() {
        o.b.b("androidx:appcompat", new l_2(this));
        x(new m_2(this));
    }

    /**
     * Returns false when there is no active network or it isn't connected.
     */
    public boolean isNetworkConnected() {
        boolean z;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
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
        (Prefs.preferences = context.getSharedPreferences("MySharedPref123", 0)).edit();
        AppPreferences.preferences = context.getSharedPreferences("MySharedPref123", 0);
        boolean equals = timeZone.getDisplayName().equals("India Standard Time");
        Prefs.preferences.edit().putBoolean("is_indian", equals).apply();
        // Without a stored language code, English is used.
        String string = Prefs.preferences.getString("language_code", "en");
        Locale locale = new Locale(string);
        // Sets the process-wide default as well as the activity configuration, so later formatting
        // uses the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }
}
