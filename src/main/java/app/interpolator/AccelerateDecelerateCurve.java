package app.interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The shared accelerate-decelerate curve of app.motion.MotionUtils: the fast-out, slow-in curve.
 */
public class AccelerateDecelerateCurve extends FastOutSlowInInterpolator {
}
