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
}
