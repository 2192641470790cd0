// Stand-in for the Google Mobile Ads SDK's internal error-logging helper (LoadTask mode 0), which the SDK does not publish; only the members the app's copied library code calls.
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
