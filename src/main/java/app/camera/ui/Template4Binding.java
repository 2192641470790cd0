/*
 * Wraps four text views of one stamp template. bind looks each one up by id under the root, and
 * the constructor stores each view under two field names. Because each pair of fields points to
 * one object, text set through either name appears in the same view.
 */
package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 4 (gpscamelo4 on the camera and edit screens): address line,
 * country, date and time. The camera screen reads the views by their shrunk names (n, o, p, q),
 * the edit screen by the names beside them; each pair is the same view.
 */
public final class Template4Binding {
    public final View root;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView countryView;
    public final TextView dateView;
    public final TextView addressView;
    public final TextView timeView;

    public Template4Binding(View root, TextView country, TextView date, TextView address, TextView time) {
        this.root = root;
        this.n = this.countryView = country;
        this.o = this.dateView = date;
        this.p = this.addressView = address;
        this.q = this.timeView = time;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static Template4Binding bind(View rootView) {
        // Arguments follow the constructor's order: country, date, address, time. The first
        // missing id throws before any binding object exists.
        return new Template4Binding(rootView, ViewFinder.required(rootView, R.id.gpscamt4country), ViewFinder.required(rootView, R.id.gpscamt4date),
                ViewFinder.required(rootView, R.id.gpscamt4address), ViewFinder.required(rootView, R.id.gpscamt4time));
    }
}
