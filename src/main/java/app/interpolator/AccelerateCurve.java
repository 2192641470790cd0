package app.interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/**
 * The shared accelerate curve of app.motion.MotionUtils: the fast-out, linear-in curve.
 */
public class AccelerateCurve extends FastOutLinearInInterpolator {
}
