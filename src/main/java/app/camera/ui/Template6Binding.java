/*
 * Gathers the template's text views, a live MapView and a still map image. bind resolves thirteen
 * ids under the root in the exact order of the constructor's parameters, and the constructor
 * copies them into final fields unchanged. The letters skip k, and the map image sits between j
 * and l in the parameter list without a letter of its own.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.telvotia.geotag.gps.timestampcamera.R;

import app.dbholder.ViewFinder;

/**
 * View binding of stamp template 6 (gpscamelo6 on the camera and edit screens). Fields by the
 * shrunk names the screens read: d and e the date, f the address line, g and i the "Lat" /
 * "Long" labels, h latitude, j longitude, l the live map (also mapView), m "state, country",
 * n temperature, o and p the time; mapImage is the map picture that stands in for the live map
 * in saved pictures.
 */
public final class Template6Binding {
    public final View root;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final MapView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final ImageView mapImage;
    public final MapView mapView;

    public Template6Binding(View root, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j,
               ImageView mapImage, MapView l, TextView m, TextView n, TextView o, TextView p) {
        this.root = root;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.mapImage = mapImage;
        // l and mapView are assigned together, so both names always reach one MapView. The
        // lifecycle calls that MapView needs forwarded must go through one of the two names, once.
        this.l = this.mapView = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    /** Looks up the template's views; a missing one throws like generated view binding. */
    public static Template6Binding bind(View rootView) {
        // Each lookup searches the subtrees of the root's direct children, so a duplicate id
        // resolves to the earliest child's match. The map image id and the map view id come eighth
        // and ninth, matching mapImage and then l.
        return new Template6Binding(rootView, ViewFinder.required(rootView, R.id.gpscamt6date1), ViewFinder.required(rootView, R.id.gpscamt6date2),
                ViewFinder.required(rootView, R.id.gpscamt6address), ViewFinder.required(rootView, R.id.gpscamt6latlabel),
                ViewFinder.required(rootView, R.id.gpscamt6lat), ViewFinder.required(rootView, R.id.gpscamt6longlabel),
                ViewFinder.required(rootView, R.id.gpscamt6long), ViewFinder.required(rootView, R.id.gpscammapimg01),
                ViewFinder.required(rootView, R.id.gpscammapv), ViewFinder.required(rootView, R.id.gpscamt6state),
                ViewFinder.required(rootView, R.id.gpscamt6temp), ViewFinder.required(rootView, R.id.gpscamt6time1),
                ViewFinder.required(rootView, R.id.gpscamt6time2));
    }
}
