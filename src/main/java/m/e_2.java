package m;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 5 (gpscamelo5 on the camera and edit screens): date,
 * "state, country" and temperature. The camera screen reads the views by their shrunk names
 * (n, o, p), the edit screen by the names beside them; each pair is the same view.
 */
public final class e_2 {
    public final View root;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView dateView;
    public final TextView locationView;
    public final TextView temperatureView;

    public e_2(View root, TextView date, TextView location, TextView temperature) {
        this.root = root;
        this.n = this.dateView = date;
        this.o = this.locationView = location;
        this.p = this.temperatureView = temperature;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static e_2 a(View rootView) {
        return new e_2(rootView, ViewFinder.required(rootView, R.id.gpscamt5date), ViewFinder.required(rootView, R.id.gpscamt5state),
                ViewFinder.required(rootView, R.id.gpscamt5temp));
    }

    public static e_2 bind(View rootView) {
        return a(rootView);
    }
}
