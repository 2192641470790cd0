/*
 * Static forwards to kotlin-stdlib's StringsKt, plus checkLimit, which rejects a negative split
 * limit.
 */
package text;

import kotlin.text.StringsKt;

/**
 * String tests used by MapUtils.trimMargin; isBlank and startsWith are kotlin-stdlib's.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** True when the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** A split limit must not be negative (kotlin-stdlib's own check of this is internal). */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            // Example: -1 gives "Limit must be non-negative, but was -1"; 0 passes, and
            // DelimitedRanges treats 0 as no cap.
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** Whether text has prefix at offset, optionally ignoring case. */
    public static boolean startsWith(String text, int offset, String prefix, boolean ignoreCase) {
        // Kotlin's startsWith takes the prefix before the offset, so the arguments are reordered
        // here.
        return StringsKt.startsWith(text, prefix, offset, ignoreCase);
    }
}
