package adsinternal;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings tracking URLs: a GET with the given user agent on a background thread, result ignored.
 */
public class UrlPinger {
    public static void ping(Context context, String userAgent, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null && !userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                Log.w("UrlPinger", "Ping failed: " + url, e);
            }
        }).start();
    }
}
