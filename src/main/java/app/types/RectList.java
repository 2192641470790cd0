/*
 * Holds a list of labeled rectangles and produces copies mapped through a CoordinateTransform.
 * firstTransformed sorts the stored list in place, maps each rectangle with its label through the
 * transform's own rectangle mapping, and returns at most the requested number. transform instead
 * maps the four corners of each rectangle point by point and keeps the axis-aligned box that
 * encloses them, so rotated or skewed results come back as larger upright boxes.
 */
package app.types;

import android.graphics.PointF;
import android.graphics.RectF;

import app.detection.CoordinateTransform;
import app.detection.LabeledRect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wraps a list of labeled rectangles and maps them into another coordinate system
public final class RectList {

    /**
     * Raw list; both methods treat its elements as LabeledRect, so anything else fails at the
     * cast.
     */
    public final List items;

    public RectList() {
        this.items = new ArrayList();
    }

    public RectList(ArrayList items) {
        this.items = items;
    }

    // Returns the first n transformed rectangles (sorted)
    public final List firstTransformed(int count, CoordinateTransform matrix) {
        List rects = new ArrayList<>();
        List<LabeledRect> sorted = items;
        // sorted is the same list as items, so this reorders the stored items for every later
        // caller; it relies on LabeledRect being Comparable.
        Collections.sort(sorted);

        for (LabeledRect rect : sorted) {
            RectF originalRect = rect.rect;
            rects.add(matrix.transform(rect.label, originalRect));
        }

        // A count above the size returns everything (count 10, 4 rects gives 4); a negative count
        // throws. The result is a view backed by rects.
        return rects.subList(0, Math.min(count, rects.size()));
    }

    // Transforms all rectangles, each into the bounding box of its four transformed corners
    public final RectList transform(CoordinateTransform matrix) {
        ArrayList<LabeledRect> result = new ArrayList<>();

        for (LabeledRect rect : (List<LabeledRect>) items) {
            // Bounds start inverted (left/top at +MAX, right/bottom at -MAX) so the first included
            // point replaces all four edges.
            RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38F, -3.4028235E38F);
            PointF corner = new PointF();
            RectF originalRect = rect.rect;
            corner.set(originalRect.left, originalRect.top);
            // Each transformed point is added to bounds before that same object is overwritten
            // with the next corner; reordering these steps would lose a corner.
            PointF topLeft = matrix.transformPoint(corner);
            LabeledRect.include(bounds, topLeft);
            topLeft.set(originalRect.right, originalRect.top);
            PointF topRight = matrix.transformPoint(topLeft);
            LabeledRect.include(bounds, topRight);
            topRight.set(originalRect.right, originalRect.bottom);
            PointF bottomRight = matrix.transformPoint(topRight);
            LabeledRect.include(bounds, bottomRight);
            bottomRight.set(originalRect.left, originalRect.bottom);
            LabeledRect.include(bounds, matrix.transformPoint(bottomRight));
            result.add(new LabeledRect(rect.label, bounds));
        }

        return new RectList(result);
    }
}
