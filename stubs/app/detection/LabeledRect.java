// Stand-in for CameraView's package-private MeteringRegion; only what the copied app.types.RectList calls.
package app.detection;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A rectangle with an integer label used as its weight. Sorting puts higher labels first.
 */
public class LabeledRect implements Comparable<LabeledRect> {
    public final RectF rect;
    public final int label;

    public LabeledRect(int label, RectF rect) {
        this.label = label;
        this.rect = rect;
    }

    @Override
    public int compareTo(LabeledRect other) {
        return -Integer.compare(label, other.label);
    }

    /** Grows bounds so that it contains the point. */
    public static void include(RectF bounds, PointF point) {
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }
}
