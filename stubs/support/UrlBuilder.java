package support;

/**
 * Joins text parts.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
