// Stand-in alias: the Google Mobile Ads SDK's internal logger (logging.AdLog) under another name.
package adlog;

/** Stand-in alias: the Google Mobile Ads SDK's internal logger (logging.AdLog) under another name. */
public final class AdLogger extends logging.AdLog {
    private AdLogger() {
    }
}
