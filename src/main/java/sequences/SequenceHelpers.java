/*
 * Copies every element of the Iterable into a List, which forces any lazy mapping such as
 * MappedSequence's.
 */
package sequences;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collects a sequence, with kotlin-stdlib's toList.
 */
public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static List toList(Iterable sequence) {
        return CollectionsKt.toList(sequence);
    }
}
