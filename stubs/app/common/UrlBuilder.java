// Stand-in for the Google Mobile Ads SDK's internal URL joining helper (LoadTask mode 0), which the SDK does not publish; only the members the app's copied library code calls.
package app.common;

/**
 * Joins URL parts.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String first, String second, String third) {
        return first + second + third;
    }
}
