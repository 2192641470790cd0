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
