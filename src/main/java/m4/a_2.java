/*
 * Static forward with no state: j returns whatever ViewFinder.findChildViewById finds for the id
 * under root.
 */
package m4;

import android.view.View;

import app.dbholder.ViewFinder;

/**
 * The view bindings' lookup under the name the Settings, Splash, Camera and Taken-photo screens
 * call; it is app.dbholder.ViewFinder's.
 */
public final class a_2 {

    private a_2() {
    }

    public static View j(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
