/*
 * Draws a ring progress indicator: a full background circle and, over it, an arc that starts at
 * the top and sweeps clockwise in proportion to currentProgress over maxProgress. Colours, stroke
 * width, maximum and initial progress are read once from styled attributes in the constructor and
 * copied into the two paints. At most one animation job is held at a time, and starting a new one,
 * cancelling, or detaching from the window cancels whatever job was held before.
 */
package jalsazo.camvideo.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import app.anim2.CircularProgressCoroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;


import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;

import app.core3.StyleableIds;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CircularProgressView extends ViewWrapper {

    public final RectF arcBounds = new RectF();

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float strokeWidth = 20f;

    public float maxProgress = 100f;

    public Job animationJob;

    public float currentProgress;

    public CircularProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attribute indices read below are 0 for initial progress, 1 for the maximum, 2 for the
        // background colour, 3 for the progress colour and 4 for the stroke width.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styleableAttrs030);
        String substring = ("FE291#F".substring(5, 7)).concat("FE291#F".substring(0, 5));
        int progressColor = a.getColor(3, Color.parseColor(substring));
        int backgroundColor = a.getColor(2, Color.TRANSPARENT);
        // The default stroke width is 4dp converted to pixels, and it replaces the field's initial
        // 20f; at density 2 it is 8px.
        strokeWidth = a.getDimension(4, 4 * a.getResources().getDisplayMetrics().density);
        maxProgress = a.getFloat(1, 100f);
        currentProgress = a.getFloat(0, 0f);
        // The TypedArray must not be read after recycle, so every attribute is copied out before
        // this call.
        a.recycle();

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any held animation job so that it does not outlive the view's attachment to the
        // window.
        setAnimationJob(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the stroke width keeps the stroke inside the view, because a stroke is
        // centred on the arc path. For example, 200x150 with a 20px stroke gives size 130 and
        // bounds from 35,10 to 165,140, so the stroke reaches from 0 to 150 vertically.
        float size = Math.min(getWidth(), getHeight()) - strokeWidth;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);

        canvas.drawArc(arcBounds, 0f, 360f, false, backgroundPaint);
        // -90 degrees is 12 o'clock, so with progress 25 of 100 the sweep is 90 degrees and ends
        // at 3 o'clock.
        canvas.drawArc(arcBounds, -90f, (360f * currentProgress) / maxProgress, false, progressPaint);
    }

    public final void setCurrentProgress(float progress) {
        // The value is clamped into 0..maxProgress, so with a maximum of 100 a value of 150 draws
        // as 100 and -5 draws as 0; invalidate then schedules onDraw.
        currentProgress = RangesKt.coerceIn(progress, 0f, maxProgress);
        invalidate();
    }

    public final void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Launches the animation coroutine in the given scope and keeps its job.
     */
    public final Job startAnimation(CoroutineScope coroutineScope, long jumpStartOverride) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine is launched on the IO dispatcher and is scheduled immediately; it receives
        // jumpStartOverride and this view.
        Job job = BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircularProgressCoroutine(jumpStartOverride, this, null));
        setAnimationJob(job);
        return job;
    }

    /**
     * Cancels the animation.
     */
    public final void cancelAnimation() {
        setAnimationJob(null);
    }

    /**
     * Manages the animation job and its cancellation.
     * @param newJob The new animation job, or null to cancel the current one.
     */
    private final void setAnimationJob(Job newJob) {
        // Cancelling the old job before storing the new one keeps only one job alive. Passing null
        // only cancels, and passing the job already held cancels that job as well.
        Job oldJob = this.animationJob;
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        this.animationJob = newJob;
    }
}
