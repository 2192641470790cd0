// Stand-in for CameraView's metering transform (MeteringTransform), which the CameraView stand-in does not carry; only what the copied app.types.RectList calls.
package app.detection;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Maps rectangles and points into another coordinate system (see app.types.RectList).
 */
public interface CoordinateTransform {
    /** Returns the rectangle, carrying the given label, mapped into the target system. */
    Object transform(int label, RectF rect);

    /** Returns the point mapped into the target system. */
    PointF transformPoint(PointF point);
}
