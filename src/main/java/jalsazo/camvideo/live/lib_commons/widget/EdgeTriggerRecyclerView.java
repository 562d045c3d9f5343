package jalsazo.camvideo.live.lib_commons.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimatedViewUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A horizontal list that, when pulled past its end edge, shows an edge bar growing with the pull
 * and, released far enough, fires its trigger callback (for example "show more").
 */
public class EdgeTriggerRecyclerView extends RecyclerView {

    /** The pull state: no pull, being pulled past the end, or released far enough to trigger. */
    public enum State {
        IDLE,
        PULLING,
        TRIGGERED
    }

    /** Paint of the edge bar; its alpha is 180 at rest. */
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of the glow that a trigger burst draws at the edge. */
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Runs when a pull is released past the trigger distance. */
    public Function0<Unit> onEdgeTriggered;
    /** Whether pulling past the end edge is handled at all. */
    public boolean showTrigger;
    public State state = State.IDLE;
    /** How far the list has been pulled past its end, in pixels. */
    public float pullDistance;
    /** The pull shown on screen (animated back to 0 on release). */
    public float dragOffset;
    /** Width of the edge bar drawn for the current drag offset. */
    public float edgeWidth;
    public float glowRadius;
    public float glowScale = 1.0f;

    private final float triggerDistance;
    private float lastX;

    public EdgeTriggerRecyclerView(Context context) {
        this(context, null);
    }

    public EdgeTriggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgePaint.setColor(Color.LTGRAY);
        edgePaint.setAlpha(180);
        glowPaint.setColor(Color.WHITE);
        glowPaint.setAlpha(0);
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setTriggerCallback(Function0<Unit> callback) {
        this.onEdgeTriggered = callback;
    }

    /** Shows the current drag offset: the edge bar is as wide as half the offset. */
    public void applyDragOffset() {
        edgeWidth = dragOffset / 2;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!showTrigger || state == State.TRIGGERED) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = lastX - e.getX();
                lastX = e.getX();
                // Past the end (no more scrolling to the right), the move pulls the edge instead.
                if (!canScrollHorizontally(1) && (dx > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0f, pullDistance + dx / 2);
                    dragOffset = pullDistance;
                    state = pullDistance > 0 ? State.PULLING : State.IDLE;
                    applyDragOffset();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == State.PULLING) {
                    release(pullDistance >= triggerDistance && e.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /** Animates the edge back; a triggering release fires the callback when the animation ends. */
    private void release(boolean trigger) {
        ValueAnimator animator = ValueAnimator.ofFloat(dragOffset, 0f);
        animator.setDuration(250L);
        animator.addUpdateListener(new AnimatedViewUpdater(this, 0));
        if (trigger) {
            state = State.TRIGGERED;
            animator.addListener(new EdgeTriggerResetListener(this));
        } else {
            pullDistance = 0f;
            animator.addListener(new EdgeTriggerIdleListener(this));
        }
        animator.start();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (edgeWidth > 0) {
            c.drawRect(getWidth() - edgeWidth, 0, getWidth(), getHeight(), edgePaint);
        }
        if (glowRadius > 0 && glowPaint.getAlpha() > 0) {
            c.drawCircle(getWidth(), getHeight() / 2f, glowRadius * glowScale, glowPaint);
        }
    }
}
