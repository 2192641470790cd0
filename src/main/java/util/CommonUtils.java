package util;

import java.util.List;

/**
 * Small helpers for exceptions and lists.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
