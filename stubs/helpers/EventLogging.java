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
