// Stand-in for Material's MotionTiming, whose repeat settings only its own package can set; only what the copied app.motion.MotionSpec calls.
package app.motion;

import android.animation.TimeInterpolator;

/**
 * Timing of one animated property in a MotionSpec: delay, duration, interpolator and repeat
 * settings. Two timings are equal when all of these match, the interpolator by its class, so
 * MotionSpec.equals compares specs by value.
 */
public class AnimationTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming that = (AnimationTiming) object;
        return delay == that.delay
                && duration == that.duration
                && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode
                && interpolatorClass() == that.interpolatorClass();
    }

    @Override
    public int hashCode() {
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolatorClass().hashCode();
        result = 31 * result + repeatCount;
        result = 31 * result + repeatMode;
        return result;
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolatorClass()
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }

    private Class interpolatorClass() {
        // Null counts as Object here, so it matches only another null; Material's MotionTiming
        // treats null as its default fast-out-slow-in interpolator and compares that class.
        return interpolator != null ? interpolator.getClass() : Object.class;
    }
}
