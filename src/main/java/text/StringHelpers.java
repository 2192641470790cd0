package text;

/**
 * String tests used by MapUtils.trimMargin.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    /** A split limit must not be negative. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** Whether text has prefix at offset, optionally ignoring case. */
    public static boolean startsWith(String text, int offset, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, offset, prefix, 0, prefix.length());
    }
}
