// Stand-in for the Google Mobile Ads SDK's internal logger, under the name the code uses.
package logging;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's internal logger, under the name the code uses. */
public class AdLog {
    protected AdLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
