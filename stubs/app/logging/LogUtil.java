package app.logging;

import android.util.Log;

/**
 * Error logging for the ad code.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
