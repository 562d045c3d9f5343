/*
 * Touch listener that lets a view be dragged upward and dismissed. While dragging, the view
 * follows the finger but never goes below its starting translation. On release, the view is
 * dismissed if it was dragged past its full height or flung fast enough, and otherwise slides
 * back. A tap without a drag runs the click callback. Touch slop and density are read lazily on
 * the first touch, and one VelocityTracker is kept per gesture.
 */
package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

import kotlin.Unit;


public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    /**
     * Gives the distance a drag must pass to dismiss. The constructor sets it to the view's
     * height.
     */
    public final Function1<View, Integer> sizeOf;
    /**
     * Fling threshold in density-independent pixels per second, compared with the release velocity
     * divided by density.
     */
    public final float flingVelocityThreshold;
    public float touchSlop;
    public float density;
    public float startTranslationY;
    public float downY;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public boolean onTouch(View view, MotionEvent event) {
        // -1 is the constructor's sentinel, so slop and density are loaded from the view's context
        // only once.
        if (touchSlop == -1.0F) {
            Context context = view.getContext();
            touchSlop = (float) ViewConfiguration.get(context).getScaledTouchSlop();
            density = context.getResources().getDisplayMetrics().density;
        }

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTranslationY = view.getTranslationY();
                downY = event.getRawY();
                velocityTracker = VelocityTracker.obtain();
                VelocityTracker tracker = velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                }

                // Returning true claims the gesture, so the later MOVE and UP events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(event);
                }

                float delta = event.getRawY() - downY;
                // Only an upward move beyond the slop starts a drag. For example, with a slop of
                // 16, a delta of -20 starts it, while +20 or -10 does not. Once started, the drag
                // lasts until release.
                if (delta < 0.0F && Math.abs(delta) > touchSlop && !dragging) {
                    dragging = true;
                }

                if (dragging) {
                    // Downward deltas are clamped to 0. For example, -20 moves the view 20 px up,
                    // while +10 leaves it at its start.
                    view.setTranslationY(startTranslationY + RangesKt.coerceAtMost(delta, 0.0F));
                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                if (wasDragging) {
                    dragging = false;
                    delta = event.getRawY() - downY;
                    tracker = velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(event);
                    }

                    tracker = velocityTracker;
                    if (tracker != null) {
                        // The tracker computes velocity in pixels per second.
                        tracker.computeCurrentVelocity(1000);
                    }

                    // 1.0 is the fallback velocity when no tracker exists.
                    float yVelocity = 1.0F;
                    if (velocityTracker != null) {
                        yVelocity = Math.abs(velocityTracker.getYVelocity());
                    }

                    float velocity = yVelocity / density;
                    // Dismiss when the drag passes the full size or the fling speed exceeds 800.
                    // For example, at height 300 a delta of -350 dismisses, and 2000 px/s at
                    // density 2 gives 1000, which also dismisses. The speed is an absolute value,
                    // so a fast move in either direction counts.
                    if (!(delta < (float)-((Number)sizeOf.invoke(view)).intValue()) && !(velocity > flingVelocityThreshold)) {
                        view.animate().translationY(startTranslationY).setDuration(200L).start();
                    } else {
                        onDismiss.invoke();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Function0<Unit> clickCallback = onClick;
                    if (clickCallback != null) {
                        clickCallback.invoke();
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }

                velocityTracker = null;
                // The tracker is recycled and cleared on every release or cancel. The return value
                // reports whether a drag was handled.
                return wasDragging;
        }

        return false;
    }

    public SwipeDismissTouchListener(Function0<Unit> onDismiss, Function0 onClick) {
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.sizeOf = v -> v.getHeight();
        this.flingVelocityThreshold = 800.0F;
        this.touchSlop = -1.0F;
        this.density = 1.0F;
    }
}
