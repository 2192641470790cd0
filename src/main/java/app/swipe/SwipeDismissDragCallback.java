package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper.Callback;

/**
 * Drag callback for a view attached to a given {@link SwipeDismissBehavior}, driven by that
 * behavior's swipe direction and distance settings.
 */
public final class SwipeDismissDragCallback extends Callback {

    public final SwipeDismissBehavior behavior;
    /**
     * The behavior keeps its direction, thresholds and drag helper in package-private fields with
     * no getters, so this callback holds its own copies, starting at the behavior's defaults.
     */
    public int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
    public float dragDismissThreshold = 0.5f;
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;
    public ViewDragHelper viewDragHelper;
    public int originalLeft;
    /**
     * -1 means no pointer owns the drag, so tryCaptureView then accepts any pointer.
     */
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    /**
     * Horizontal bounds depend on the swipe direction and the layout direction.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        // Layout direction 1 is RTL, which mirrors the bounds of directions 0 and 1.
        boolean isRtl = child.getLayoutDirection() == 1;

        switch (swipeDirection) {
            case 0:
                if (isRtl) {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                } else {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                }
                break;
            case 1: {
                if (isRtl) {
                    min = originalLeft;
                    max = originalLeft + child.getWidth();
                } else {
                    min = originalLeft - child.getWidth();
                    max = originalLeft;
                }
                break;
            }
            case 2:
            default:
                // Direction 2, and any value other than 0 or 1, allows a full child width on
                // either side.
                min = originalLeft - child.getWidth();
                max = originalLeft + child.getWidth();
                break;
        }

        // Example: originalLeft 0, width 300, direction 0 in LTR gives bounds 0 to 300, so left
        // -50 clamps to 0 and left 400 clamps to 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;

        // Clamping, fading and the dismiss decision all measure from the left edge recorded here.
        originalLeft = child.getLeft();

        ViewParent parent = child.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Clearing the pointer lets any pointer capture the view next time.
        activePointerId = -1;

        int childWidth = child.getWidth();
        int targetLeft;
        boolean dismiss = false;

        if (shouldDismiss(child, xvel)) {
            // Dismiss the view to the side it is moving or lying towards.
            targetLeft =
                    xvel < 0.0f || child.getLeft() < originalLeft
                            ? originalLeft - childWidth
                            : originalLeft + childWidth;
            dismiss = true;
        } else {
            // Reset back to the original position.
            targetLeft = originalLeft;
        }
        // The runnable gets the dismiss flag and is posted for the next animation frame only when
        // this call returns true.
        if (viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            final Runnable settleRunnable =
                    new SettleRunnable(child, dismiss);

            child.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over a drag that is already in progress.
        return (activePointerId == -1 || activePointerId == pointerId)
                && behavior.canSwipeDismissView(child);
    }

    /**
     * Fades the view out between the start and end alpha swipe distances.
     */
    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        float startAlphaSwipeDistance =
                child.getWidth() * alphaStartSwipeDistance;
        float endAlphaSwipeDistance =
                child.getWidth() * alphaEndSwipeDistance;
        // Example: width 200, f 0.1 and g 0.6 give 20 and 120. Alpha stays 1 up to 20 px and is 0
        // from 120 px. At 70 px it is 1 - 50 / 100 = 0.5. When both distances are equal the outer
        // branches cover every case, so the division never runs.
        float distance = Math.abs(left - originalLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(
                    Math.min(
                            Math.max(
                                    0.0f,
                                    1.0f - (distance - startAlphaSwipeDistance)
                                            / (endAlphaSwipeDistance - startAlphaSwipeDistance)),
                            1.0f));
        }
    }

    /**
     * Determines whether or not the given view should be dismissed via a fling in an allowed
     * direction or by being released far enough from its original position.
     */
    private boolean shouldDismiss(View child, float xvel) {
        // Any nonzero velocity decides by direction alone. The position is checked only when the
        // velocity is exactly zero.
        if (xvel != 0) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (swipeDirection == 2) {
                return true;
            } else if (swipeDirection == 0) {
                return isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDirection == 1) {
                return isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
            // A direction value other than 0, 1 or 2 never dismisses on a fling.
            return false;
        }
        // Check if the view is far enough left or right that it should be dismissed at the current
        // position.
        int offset = child.getLeft() - originalLeft;
        // Example: width 300 and e 0.5 give a threshold of 150, so a release 150 px away
        // dismisses.
        int threshold = Math.round(child.getWidth() * dragDismissThreshold);
        return Math.abs(offset) >= threshold;
    }

    /**
     * Keeps the settle going each animation frame; once it ends, a dismissed view is reported to
     * the behavior's listener (the behavior's own runnable is package-private).
     */
    private final class SettleRunnable implements Runnable {
        private final View view;
        private final boolean dismiss;

        SettleRunnable(View view, boolean dismiss) {
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                view.postOnAnimation(this);
            } else if (dismiss && behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
        }
    }
}
