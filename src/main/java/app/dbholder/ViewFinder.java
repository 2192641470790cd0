/*
 * Every lookup goes through findChildViewById, which walks the root's children in index order and
 * returns the first hit from View.findViewById on each child, so with duplicate ids the earliest
 * child wins. required wraps that lookup for the bindings and turns a miss into an exception
 * instead of a null.
 */
package app.dbholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view bindings' lookup of a required view: the first direct child of root whose own tree
 * holds a view with the id. root itself is never matched; a root that is not a ViewGroup, or no
 * match, gives null. The five names are the one lookup under the names its callers use.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return findChildViewById(root, id);
    }

    /** The lookup of a view a binding cannot do without: a missing one throws, naming the id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T required(View root, int id) {
        View view = findChildViewById(root, id);
        if (view == null) {
            // getResourceName itself throws Resources.NotFoundException when id is not a valid
            // resource, so a bad id fails with that exception instead of this one.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Unchecked cast: the view is returned as whatever T the caller expects, so a wrong type
        // fails with ClassCastException at the caller's assignment.
        return (T) view;
    }
}
