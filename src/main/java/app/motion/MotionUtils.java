/*
 * Shares interpolator instances used by MotionSpec and provides linear interpolation helpers for
 * floats and ints.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.AccelerateCurve;
import app.interpolator.AccelerateDecelerateCurve;
import app.interpolator.DecelerateCurve;

public abstract class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final AccelerateDecelerateCurve accelerateDecelerateInterpolator =
            new AccelerateDecelerateCurve();

    public static final DecelerateCurve decelerateInterpolator = new DecelerateCurve();

    public static final AccelerateCurve accelerateInterpolator = new AccelerateCurve();

    static {
        // Instance is created but never used.
        new DecelerateInterpolator();
    }

    /**
     * Linear interpolation with no clamping: lerp(10, 20, 0.25) gives 12.5, and a fraction of 1.5
     * extrapolates to 25.
     */
    public static float lerp(
            float startValue,
            float endValue,
            float fraction)
    {
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Takes the fraction first, unlike lerp. The change is rounded before it is added, so
     * lerpInt(0.5, 0, 5) gives round(2.5) = 3.
     */
    public static int lerpInt (
            float fraction,
            int startValue,
            int endValue)
    {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }

    /**
     * Interpolates between the two values over the part of the fraction that lies between
     * startFraction and endFraction, holding the end values outside that range.
     */
    public static float lerpClamped(
            float old,
            float returnValue,
            float startFraction,
            float endFraction,
            float fraction)
    {
        // When startFraction is not below endFraction, the first two branches cover every
        // fraction, so the division below never gets a zero or negative denominator. Example: with
        // old 0, returnValue 100, startFraction 0.2, endFraction 0.6 and fraction 0.4, the result
        // is 0 + (0.2 / 0.4) * 100 = 50.
        if (fraction <= startFraction)
        {
            return old;
        }
        else if (fraction >= endFraction)
        {
            return returnValue;
        }
        else
        {
            return old + (((fraction - startFraction) / (endFraction - startFraction)) * (returnValue - old));
        }
    }

}
