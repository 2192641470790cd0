package collections;

import functions.Mapper;

import java.util.List;

/**
 * Joins list items into a builder.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Appends prefix, the items separated by separator (at most limit of them when limit is 0 or
     * more, then truncated), and postfix. Items go through transform when one is given.
     */
    public static StringBuilder joinTo(List items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Mapper transform) {
        builder.append(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            }
            if (transform != null) {
                builder.append((CharSequence) transform.apply(item));
            } else if (item == null || item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(String.valueOf(item));
            }
        }
        if (limit >= 0 && count > limit) {
            builder.append(truncated);
        }
        builder.append(postfix);
        return builder;
    }
}
