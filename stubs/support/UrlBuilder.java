// Stand-in for Play services basement's internal string join that Objects.ToStringHelper.add uses (MixedRoleHandler kind 7), which basement does not publish; only the member the app's copied library code calls.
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
