// Stand-in for the Google Mobile Ads SDK's internal event-logging helper that SettingsFetchResult logs its fetch timing with, which the SDK does not publish; only the members the app's copied library code calls.
package helpers;

import com.google.android.gms.internal.ads.if0;

/**
 * Records a timing under its label.
 */
public final class EventLogging {
    private EventLogging() {
    }

    public static void logTiming(if0 logger, String label, long ms) {
        logger.timings.put(label, ms);
    }
}
