package o3;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 8 (gpscamelo8 on the camera and edit screens): address line,
 * date and time. The camera screen reads the views by their shrunk names (l, n, q), the edit
 * screen by the names beside them; each pair is the same view.
 */
public final class n_2 {
    public final View root;
    public final TextView l;
    public final TextView n;
    public final TextView q;
    public final TextView addressText;
    public final TextView dateText;
    public final TextView timeText;

    public n_2(View root, TextView address, TextView date, TextView time) {
        this.root = root;
        this.l = this.addressText = address;
        this.n = this.dateText = date;
        this.q = this.timeText = time;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static n_2 b(View rootView) {
        return new n_2(rootView, ViewFinder.required(rootView, R.id.gpscamt8address), ViewFinder.required(rootView, R.id.gpscamt8date),
                ViewFinder.required(rootView, R.id.gpscamt8time));
    }

    public static n_2 bind(View rootView) {
        return b(rootView);
    }
}
