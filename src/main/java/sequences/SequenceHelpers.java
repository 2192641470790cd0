package sequences;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a sequence.
 */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static List toList(Iterable sequence) {
        List list = new ArrayList<>();
        for (Object item : sequence) {
            list.add(item);
        }
        return list;
    }
}
