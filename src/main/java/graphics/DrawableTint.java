/*
 * A static helper forwarding to DrawableCompat.setTintMode, which sets the blending mode used when
 * the drawable's tint is applied.
 */
package graphics;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tint helpers for drawables.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }
}
