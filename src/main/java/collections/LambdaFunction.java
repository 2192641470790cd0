/*
 * A Mapper that dispatches on kind; only kind 2 is handled, and every other kind throws.
 */
package collections;

import functions.Mapper;

/**
 * A small function chosen by kind. Kind 2 turns a {start, end} range into that part of the text
 * it was built with.
 */
public class LambdaFunction implements Mapper {
    public final int kind;
    public final Object captured;

    public LambdaFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                int[] range = (int[]) value;
                // The end is exclusive: captured "timestamp" with {0, 4} gives "time"; a range
                // outside the text throws StringIndexOutOfBoundsException.
                return ((String) captured).substring(range[0], range[1]);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
