package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved media's absolute paths newest first by File.lastModified (kind 3, the image
 * list screen, which is passed as target and not needed for the order), the same order the home
 * screen gives the folder.
 */
public final class MediaComparator implements Comparator<Object> {
    public final int kind;
    public final Object target;

    public MediaComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Long.compare(new File((String) o2).lastModified(), new File((String) o1).lastModified());
    }
}
