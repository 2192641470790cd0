/*
 * One holder type with ten untyped Object slots and an int, so any screen can keep its views in k
 * through t and record its layout's kind in j. Readers must cast each slot back to its real view
 * type, and a wrong cast fails only at run time.
 */
package app.camera.ui;

import android.view.View;
import android.widget.TextView;

import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * A view-binding holder that several screens share. The constructor form binds a screen from the
 * views it looked up: kind 6 = the language screen (root, ad placeholder, back, header, list,
 * container, save, title, divider, ad area), kind 5 = the image list screen, kind 3 = stamp
 * template 3 (bindTemplate3(View)).
 */
public final class ViewBindingHolder {
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final Object s;
    public final Object t;
    public final int j;

    public ViewBindingHolder(Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, int j) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.j = j;
    }

    /**
     * Binds stamp template 3 (the camera's and the edit screen's gpscamelo3) as kind 3: n country,
     * o date, p latitude, q its "Lat" label, r longitude, s its "Long" label, t time; k is the
     * template root; l and m are not part of this layout (null).
     */
    public static ViewBindingHolder bindTemplate3(View rootView) {
        // The ids are listed in the order that slots n through t receive them; reordering this
        // array changes which field holds which view.
        int[] ids = {R.id.gpscamt3country, R.id.gpscamt3date, R.id.gpscamt3lat, R.id.gpscamt3latlabel,
                R.id.gpscamt3long, R.id.gpscamt3longlabel, R.id.gpscamt3time};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.required(rootView, ids[i]);
        }
        // Passes 3 as j. Any failed lookup in the loop has already thrown, so the holder is built
        // only when all seven views are present.
        return new ViewBindingHolder(rootView, null, null, views[0], views[1], views[2], views[3], views[4], views[5], views[6], 3);
    }
}
