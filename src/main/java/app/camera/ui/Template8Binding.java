/*
 * Holds the three text views of one stamp template. Each is reachable under a short name and a
 * descriptive name that share one object, and bind finds them by id below the root.
 */
package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 8 (gpscamelo8 on the camera and edit screens): address line,
 * date and time. The camera screen reads the views by their shrunk names (l, n, q), the edit
 * screen by the names beside them; each pair is the same view.
 */
public final class Template8Binding {
    public final View root;
    public final TextView l;
    public final TextView n;
    public final TextView q;
    public final TextView addressText;
    public final TextView dateText;
    public final TextView timeText;

    public Template8Binding(View root, TextView address, TextView date, TextView time) {
        this.root = root;
        this.l = this.addressText = address;
        this.n = this.dateText = date;
        this.q = this.timeText = time;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static Template8Binding bind(View rootView) {
        // Order is address, date, time, as the constructor takes them. A missing id throws with
        // its resource name, so a layout lacking one of these views fails at bind time rather than
        // later.
        return new Template8Binding(rootView, ViewFinder.required(rootView, R.id.gpscamt8address), ViewFinder.required(rootView, R.id.gpscamt8date),
                ViewFinder.required(rootView, R.id.gpscamt8time));
    }
}
