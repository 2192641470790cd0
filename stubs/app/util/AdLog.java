// Stand-in alias: the Google Mobile Ads SDK's internal logger (logging.AdLog) under another name.
package app.util;

/** Stand-in alias: the Google Mobile Ads SDK's internal logger (logging.AdLog) under another name. */
public final class AdLog extends logging.AdLog {
    private AdLog() {
    }
}
