/*
 * Scans text positions left to right and tries every delimiter at each one, so an earlier position
 * always beats list order.
 */
package text;

import java.util.List;

/**
 * Finds the next delimiter in a text: the first position where one of the delimiters starts,
 * trying them in list order at each position (so "\r\n" wins over "\r" when listed first).
 */
public class DelimiterMatcher {
    /**
     * Each element is cast to String in find; any other type throws ClassCastException.
     */
    public final List delimiters;
    public final boolean ignoreCase;
    public final int kind;

    public DelimiterMatcher(List delimiters, boolean ignoreCase, int kind) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
        this.kind = kind;
    }

    /** Returns {index, length} of the next delimiter at or after from, or null when none is left. */
    public int[] find(String text, int from) {
        // A from at or past the end runs no loop and returns null, which DelimitedRanges takes as
        // the cue for its last range.
        for (int i = from; i < text.length(); i++) {
            for (Object d : delimiters) {
                String delimiter = (String) d;
                if (text.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                    return new int[] {i, delimiter.length()};
                }
            }
        }
        return null;
    }
}
