/*
 * Orders file paths by last modification time, newest first. Both type branches do the same thing.
 * Elements must be Strings, because compare casts them.
 */
package app.handlers;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {

    public final int type;

    public FileModifiedComparator(int type) {
        this.type = type;
    }

    public final int compareByModified(String str1, String str2) {
        switch (type) {
            case 0:
                File f1ModificationDate1 = new File(str1);
                File f2ModificationDate1 = new File(str2);
                // The arguments are swapped, so a newer second file gives 1 and sorts first.
                // File.lastModified returns 0 for a missing file, so missing paths sort last.
                // Long.compare returns only -1, 0 or 1, so the int cast loses nothing.
                long dateModified1 =
                        Long.compare(f2ModificationDate1.lastModified(), f1ModificationDate1.lastModified());
                return (int) dateModified1;
            default:
                File f1ModificationDate = new File(str1);
                File f2ModificationDate = new File(str2);
                long dateModified =
                        Long.compare(f2ModificationDate.lastModified(), f1ModificationDate.lastModified());
                return (int) dateModified;
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (type) {
            case 0:
                return compareByModified((String) o1, (String) o2);
            default:
                return compareByModified((String) o1, (String) o2);
        }
    }
}
