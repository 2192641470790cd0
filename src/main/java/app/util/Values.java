/*
 * A no-op: discard ignores its argument and returns nothing.
 */
package app.util;

/**
 * Marks a value that is looked up and deliberately not used.
 */
public final class Values {
    private Values() {
    }

    public static void discard(Object value) {
    }
}
