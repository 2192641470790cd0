/*
 * Holds an animation description keyed by animated property name. For each property it keeps the
 * timing (delay, duration, interpolator, repeat) and the PropertyValuesHolder array of the source
 * animator. Specs are built either from a list of ObjectAnimators or by inflating an animator
 * resource, which flattens one level of AnimatorSet into its children. Equality and hashing use
 * only the timings map.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.collection.CompactMap;

public final class MotionSpec {

    /**
     * Maps each property name to the AnimationTiming built for it in createFromAnimators.
     */
    public final CompactMap timings = new CompactMap();

    /**
     * Maps each property name to the PropertyValuesHolder array taken from its animator.
     */
    public final CompactMap propertyValues =
            new CompactMap();


    /**
     * Creates a MotionSpec from the list of Animators. All Animators must be ObjectAnimators.
     * The timing values are obtained from the ObjectAnimators themselves and the property values
     * are taken from their PropertyValuesHolders.
     */
    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int count = animators.size();
        // Any animator that is not an ObjectAnimator stops the whole build with an exception, so
        // no partial spec is returned.
        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] propertyValuesHolders = objectAnimator.getValues();
            motionSpec.propertyValues.put(propertyName, propertyValuesHolders);
            String animatorPropertyName = objectAnimator.getPropertyName();
            long delay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator timeInterpolator = objectAnimator.getInterpolator();
            TimeInterpolator newMotionSpecTimingInterpolator;
            // The three platform accelerate/decelerate interpolators are swapped for the shared
            // curves in MotionUtils, and a missing interpolator counts as accelerate-decelerate.
            // Any other interpolator is kept as the same object.
            if (timeInterpolator instanceof AccelerateDecelerateInterpolator
                    || timeInterpolator == null) {
                newMotionSpecTimingInterpolator = MotionUtils.accelerateDecelerateInterpolator;
            } else if (timeInterpolator instanceof AccelerateInterpolator) {
                newMotionSpecTimingInterpolator = MotionUtils.accelerateInterpolator;
            } else if (timeInterpolator instanceof DecelerateInterpolator) {
                newMotionSpecTimingInterpolator = MotionUtils.decelerateInterpolator;
            } else {
                newMotionSpecTimingInterpolator = timeInterpolator;
            }
            AnimationTiming timing = new AnimationTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = delay;
            timing.duration = duration;
            timing.interpolator = newMotionSpecTimingInterpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(animatorPropertyName, timing);
        }
        return motionSpec;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) object;
        // Only timings are compared, so two specs with equal timings but different property values
        // are equal. hashCode follows the same rule to stay consistent with equals.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The identity hash tells instances apart in logs even when their timings are equal.
        return "\n"
                + MotionSpec.class.getName()
                + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }

    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // An AnimatorSet contributes its child animations. A nested AnimatorSet among them is
            // not an ObjectAnimator, so createFromAnimators throws and the catch below turns that
            // into null.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }
        } catch (Exception e) {
            // Any failure, such as a missing resource or a non-ObjectAnimator child, is logged
            // with the resource ID in hex, and the method returns null instead of throwing.
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }
}
