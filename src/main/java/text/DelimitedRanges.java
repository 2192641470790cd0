/*
 * All ranges are built in one pass with DelimiterMatcher.find when iterator() is called, and the
 * list's iterator is returned.
 */
package text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ranges of text between delimiters, as {start, end} pairs (end exclusive), starting at
 * startIndex; a limit above 0 caps the number of ranges, the last one running to the end.
 */
public class DelimitedRanges implements Iterable<int[]> {
    public final String text;
    public final int startIndex;
    public final int limit;
    public final DelimiterMatcher matcher;

    public DelimitedRanges(String text, int startIndex, int limit, DelimiterMatcher matcher) {
        this.text = text;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public Iterator<int[]> iterator() {
        List<int[]> ranges = new ArrayList<>();
        int start = startIndex;
        while (true) {
            // Once limit - 1 ranges exist the search stops, so the last range takes the rest:
            // "a,b,c" with limit 2 gives {0,1}, then {2,5}.
            int[] match = (limit > 0 && ranges.size() == limit - 1) ? null : matcher.find(text, start);
            if (match == null) {
                // A last range is always added, so text ending in a delimiter gives a trailing
                // empty one: "a," gives {0,1} and {2,2}.
                ranges.add(new int[] {start, text.length()});
                break;
            }
            ranges.add(new int[] {start, match[0]});
            start = match[0] + match[1];
        }
        return ranges.iterator();
    }
}
