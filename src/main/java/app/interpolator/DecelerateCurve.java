package app.interpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The shared decelerate curve of app.motion.MotionUtils: the linear-out, slow-in curve.
 */
public class DecelerateCurve extends LinearOutSlowInInterpolator {
}
