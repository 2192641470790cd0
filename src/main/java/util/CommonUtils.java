/*
 * Static forwards that let Java reach kotlin-stdlib extension functions as plain methods; nothing
 * is kept between calls.
 */
package util;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;

/**
 * Small helpers for exceptions and lists, handed to kotlin-stdlib.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Adds suppressed to target unless they are the same exception. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        // A three-element list gives 2, its size minus one.
        return CollectionsKt.getLastIndex(list);
    }
}
