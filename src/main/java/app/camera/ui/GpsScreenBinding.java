/*
 * Keeps the GPS screen's views in final one-letter fields, each assigned once from the argument in
 * the same position. The constructor does no lookup or checking, so the caller must pass every
 * view in its place. Parameters of the same type sit close together, so swapping two of them
 * compiles and quietly misbinds.
 */
package app.camera.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The app's view binding of the GPS screen (layoutxmlgpsactivity): a root, b back, c current tab,
 * d fragment container, e header, f manual tab, g current-tab indicator, h tab row, i save,
 * j manual-tab indicator, k divider.
 */
public final class GpsScreenBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final RelativeLayout c;
    public final FrameLayout d;
    public final RelativeLayout e;
    public final RelativeLayout f;
    public final ImageView g;
    public final RelativeLayout h;
    public final ImageView i;
    public final ImageView j;
    public final View k;

    public GpsScreenBinding(RelativeLayout a, ImageView b, RelativeLayout c, FrameLayout d, RelativeLayout e, RelativeLayout f,
            ImageView g, RelativeLayout h, ImageView i, ImageView j, View k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
