/*
 * Forwards to Kotlin's joinTo, passing a Mapper as the Function1, and returns the same builder it
 * was given.
 */
package collections;

import functions.Mapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Joins list items into a builder, with kotlin-stdlib's joinTo.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Appends prefix, the items separated by separator (at most limit of them when limit is 0 or
     * more, then truncated), and postfix. Items go through transform when one is given.
     */
    public static StringBuilder joinTo(List items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Mapper transform) {
        // E.g. items a, b, c with separator ", ", limit 2 and truncated "..." append "a, b, ..."
        // between prefix and postfix; a null transform appends each item's string form.
        return (StringBuilder) CollectionsKt.joinTo(items, builder, separator, prefix, postfix, limit, truncated, (Function1) transform);
    }
}
