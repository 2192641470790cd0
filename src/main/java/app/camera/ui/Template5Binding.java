/*
 * Holds three text views of one stamp template. Each view is stored under a short name and a
 * descriptive name that refer to the same object, and bind finds the views by id under the given
 * root.
 */
package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 5 (gpscamelo5 on the camera and edit screens): date,
 * "state, country" and temperature. The camera screen reads the views by their shrunk names
 * (n, o, p), the edit screen by the names beside them; each pair is the same view.
 */
public final class Template5Binding {
    public final View root;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView dateView;
    public final TextView locationView;
    public final TextView temperatureView;

    public Template5Binding(View root, TextView date, TextView location, TextView temperature) {
        this.root = root;
        this.n = this.dateView = date;
        this.o = this.locationView = location;
        this.p = this.temperatureView = temperature;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static Template5Binding bind(View rootView) {
        // The state id fills the location field. Lookups run left to right, so the first missing
        // view ends the bind with an exception and no partial binding is returned.
        return new Template5Binding(rootView, ViewFinder.required(rootView, R.id.gpscamt5date), ViewFinder.required(rootView, R.id.gpscamt5state),
                ViewFinder.required(rootView, R.id.gpscamt5temp));
    }
}
