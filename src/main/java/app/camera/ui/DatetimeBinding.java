/*
 * Holds the date-and-time screen's views as final fields, filled once in the constructor and never
 * reassigned. The caller looks the views up and passes them in parameter order. Neighbouring
 * parameters share types, so a wrong order puts a view under the wrong letter without any error.
 * dateTimeText is not a separate view but the same object as y, so text set through either name
 * shows in one place.
 */
package app.camera.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of layoutxmldatetime. The one-letter fields follow the ids in alphabetical order:
 * a back, b/c the current/custom checks, d save, e-g the date-format checks, h/i the current and
 * custom rows, j-p the rows gpscamrl1..7, q/r the temperature checks, s/t the time-format checks,
 * u the title, v..B the texts gpscamtv1..7 and C the divider. dateTimeText is y (gpscamtv4), the
 * date and time in effect.
 */
public final class DatetimeBinding {
    public final RelativeLayout root;
    public final ImageView a, b, c, d, e, f, g;
    public final RelativeLayout h, i, j, k, l, m, n, o, p;
    public final ImageView q, r, s, t;
    public final TextView u, v, w, x, y, z, A, B;
    public final View C;
    public final TextView dateTimeText;

    public DatetimeBinding(RelativeLayout root, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e,
                           ImageView f, ImageView g, RelativeLayout h, RelativeLayout i, RelativeLayout j,
                           RelativeLayout k, RelativeLayout l, RelativeLayout m, RelativeLayout n, RelativeLayout o,
                           RelativeLayout p, ImageView q, ImageView r, ImageView s, ImageView t, TextView u,
                           TextView v, TextView w, TextView x, TextView y, TextView z, TextView A, TextView B,
                           View C) {
        this.root = root;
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
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        // Aliases y instead of taking its own parameter, so the two names can never refer to
        // different views.
        this.dateTimeText = y;
    }
}
