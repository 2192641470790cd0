/*
 * Lazy view over the source: nothing is mapped up front, each call to next maps one element, and
 * every new pass maps again.
 */
package sequences;

import functions.Mapper;

import java.util.Iterator;

/**
 * The values of a source, each passed through a mapper as it is read.
 */
public class MappedSequence implements Iterable<Object> {
    public final Iterable source;
    public final Mapper mapper;

    public MappedSequence(Iterable source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<Object> iterator() {
        // Taken on each iterator() call, so separate passes each restart the source.
        final Iterator it = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return mapper.apply(it.next());
            }
        };
    }
}
