package jalsazo.camvideo.live.lib_commons.thirdlib.pickerview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.wheel.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * A vertical picker wheel: the adapter's items stand in rows, the one in the middle row is the
 * current item. Dragging moves the rows; on release the wheel settles on the nearest row (a fling
 * carries it on by as many rows as its speed gives).
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one holds the current item. */
    private static final int VISIBLE_ROWS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private float lineSpacingMultiplier = 1.6f;
    private int maxTextWidth;
    private boolean cyclic = true;
    private int currentItem;
    /** How far the rows are moved from the current item, in pixels; positive shows later items. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    /** Runs the steps of a fling (app.wheel.FlingScrollTask) off the main thread. */
    public final ScheduledExecutorService scrollExecutor = Executors.newSingleThreadScheduledExecutor();
    /** The running fling, if any. */
    public ScheduledFuture<?> scrollFuture;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.parseColor("#FF2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#FFA8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#FFD5D5D5"));
        setTextSize(18.0f);
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /** Widest a row's text may be drawn, in pixels; longer text is cut at the end. */
    public final void setMaxTextWidth(int width) {
        this.maxTextWidth = width;
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public final void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    /** A cyclic wheel goes on from the last item to the first; otherwise it stops at both ends. */
    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public final void setCurrentItem(int index) {
        this.currentItem = index;
        this.offset = 0f;
        normalizeCurrent();
        invalidate();
    }

    public final int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        normalizeCurrent();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private void normalizeCurrent() {
        int count = itemCount();
        if (count == 0) {
            currentItem = 0;
        } else if (cyclic) {
            currentItem = ((currentItem % count) + count) % count;
        } else {
            currentItem = Math.max(0, Math.min(currentItem, count - 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The lines above and below the middle row mark the choice.
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, linePaint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, linePaint);
        if (count == 0) {
            return;
        }
        int shift = (int) (offset / row);
        float rest = offset - shift * row;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + shift + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * row - rest;
            Paint paint = Math.abs(y - centerY) < row / 2f ? centerPaint : outerPaint;
            String text = String.valueOf(adapter.getItem(index));
            int limit = maxTextWidth > 0 ? Math.min(maxTextWidth, getWidth()) : getWidth();
            int fit = paint.breakText(text, true, limit, null);
            if (fit < text.length()) {
                text = text.substring(0, fit);
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                offset += lastY - y;
                lastY = y;
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling goes on a quarter second's travel before it settles.
                settle(offset - velocity / 4f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Stops a running fling. */
    public final void stopScroll() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    /** Moves the rows by dy pixels for one fling step; on the main thread. */
    public final void flingBy(float dy) {
        offset += dy;
        clampOffset();
        invalidate();
    }

    /** Ends a fling: the wheel settles on the nearest row. */
    public final void endFling() {
        settle(offset);
    }

    /** Keeps a non-cyclic wheel from moving past its first and last items. */
    private void clampOffset() {
        if (cyclic) {
            return;
        }
        float row = rowHeight();
        float min = -currentItem * row;
        float max = (itemCount() - 1 - currentItem) * row;
        offset = Math.max(min, Math.min(offset, max));
    }

    private void settle(float target) {
        float row = rowHeight();
        float snapped = Math.round(target / row) * row;
        if (!cyclic) {
            float min = -currentItem * row;
            float max = (itemCount() - 1 - currentItem) * row;
            snapped = Math.max(min, Math.min(snapped, max));
        }
        settleAnimator = ValueAnimator.ofFloat(offset, snapped);
        settleAnimator.setDuration(200L);
        settleAnimator.addUpdateListener(animation -> {
            offset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        final float end = snapped;
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The rows moved settle into the current item, so the offset starts again at 0.
                currentItem += Math.round(end / rowHeight());
                offset = 0f;
                normalizeCurrent();
                invalidate();
            }
        });
        settleAnimator.start();
    }
}
