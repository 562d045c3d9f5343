/*
 * Draws a circular ring: a full track circle, a colored arc whose sweep is progress relative to
 * maxProgress, and a centered text label derived from progress. Sizes, colors and starting values
 * come from styled attributes with fallbacks, read once in the constructor. startAnimation runs a
 * ValueAnimator from 0 to maxProgress whose updates go to ProgressAnimatorListener, and detaching
 * from the window cancels it. Progress reads and maxProgress writes are synchronized on the view.
 */
package jalsazo.camvideo.live.internal.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import app.config13.DensityUtils;

import jalsazo.camvideo.live.R;

import app.core3.StyleableIds;

public class CustomCircleProgressBar extends ViewWrapper {
    public final float radius;
    public final int textColor;
    public int maxProgress;
    public ValueAnimator progressAnimator;
    public MaxTimeListener maxTimeListener;
    public final Paint paint;
    public final float strokeWidth;
    public final float textSize;
    public final int trackColor;
    public final int progressColor;
    public final int lowProgressColor;
    /**
     * In the same units as maxProgress. It also drives the label and the color switch at 30,
     * independent of maxProgress.
     */
    public float progress;

    public interface MaxTimeListener {
    }

    public CustomCircleProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private String getProgressText() {
        // Above 97 a fixed label is returned. Otherwise the label is whole tenths of progress with
        // an s suffix, truncated: 45.9 gives 4s and 97 gives 9s.
        if (this.progress > 97.0f) {
            String tail = "s10".substring(0, 3 - (2 % 3));
            return "s10".substring(3 - (2 % 3), 3).concat(tail);
        }
        return String.valueOf((int) (this.progress / 10.0f)) + "s";
    }

    /**
     * Animates from 0 to maxProgress over a fixed 10 seconds, however large maxProgress is. Each
     * call cancels the earlier animator before replacing progressAnimator.
     */
    public final void startAnimation() {
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, this.maxProgress);
        this.progressAnimator = valueAnimatorOfFloat;
        valueAnimatorOfFloat.addUpdateListener(new ProgressAnimatorListener(this));
        ValueAnimator valueAnimator = this.progressAnimator;
        valueAnimator.setDuration(10000L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    public synchronized float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops an unfinished animator from continuing to deliver updates after
        // the view leaves the window.
        synchronized (this) {
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is used as both x and y of the center, so the ring is centered when the
        // view is square.
        int width = getWidth() / 2;
        this.paint.setColor(this.trackColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        canvas.drawCircle(width, width, this.radius, this.paint);
        // The threshold compares raw progress with 30, not a fraction of maxProgress. With
        // maxProgress 100, a progress of 30 or less draws lowProgressColor.
        if (this.progress > 30.0f) {
            this.paint.setColor(this.progressColor);
        } else {
            this.paint.setColor(this.lowProgressColor);
        }
        float center = width;
        // Android angles run clockwise from the 3 o'clock position, so the arc starts at the
        // bottom (90 degrees). A progress of 25 out of 100 sweeps 90 degrees.
        canvas.drawArc(new RectF(center - this.radius, center - this.radius, center + this.radius, center + this.radius), 90.0f, (this.progress / this.maxProgress) * 360.0f, false, this.paint);
        Rect rect = new Rect();
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        String progressText = getProgressText();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.getTextBounds(progressText, 0, progressText.length(), rect);
        // Example: with height 156, top -30 and bottom 8, the baseline is (156 - 8 - 30) / 2 + 30
        // = 89. The x position centers the measured text bounds on the view width.
        Paint.FontMetricsInt fontMetricsInt = this.paint.getFontMetricsInt();
        // Baseline that centers the text vertically
        canvas.drawText(progressText, (getMeasuredWidth() / 2) - (rect.width() / 2), (((getMeasuredHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2) - fontMetricsInt.top, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        float stroke = this.strokeWidth;
        float circleRadius = this.radius;
        // 1073741824 is MeasureSpec.EXACTLY. For any other mode the size becomes the diameter plus
        // one stroke width, since half the stroke lies outside the circle on each side. For
        // example, a 75px radius and a 6px stroke give 156.
        if (widthMode != 1073741824) {
            size = (int) ((circleRadius * 2.0f) + stroke);
        }
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(heightMeasureSpec) != 1073741824) {
            heightSize = (int) ((circleRadius * 2.0f) + stroke);
        }
        setMeasuredDimension(size, heightSize);
    }

    public synchronized void setMaxProgress(int maxProgress) {
        // Zero is accepted and only negative values throw.
        if (maxProgress < 0) {
            String tail = "xProgress should not be less than 0ma".substring(0, 37 - (2 % 37));
            throw new IllegalArgumentException("xProgress should not be less than 0ma".substring(37 - (2 % 37), 37).concat(tail));
        }
        this.maxProgress = maxProgress;
    }

    public void setMaxTimeListener(MaxTimeListener maxTimeListener) {
        this.maxTimeListener = maxTimeListener;
    }

    public CustomCircleProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, 0);
        // Each attribute falls back to a default: 37.5dp radius, 14dp text, 3dp stroke, progress 0
        // and maxProgress 100. The array is recycled once all of them are read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.CustomCircleProgressBar, 0, 0);
        this.radius = typedArray.getDimension(2, DensityUtils.dipToPx(getContext(), 37.5f));
        this.trackColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.f5k));
        this.textColor = typedArray.getColor(6, ContextCompat.getColor(getContext(), R.color.ci6));
        this.lowProgressColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.fof));
        this.progressColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.f5w));
        this.textSize = typedArray.getDimension(7, DensityUtils.dipToPx(getContext(), 14.0f));
        this.strokeWidth = typedArray.getDimension(8, DensityUtils.dipToPx(getContext(), 3.0f));
        this.progress = typedArray.getFloat(3, 0.0f);
        this.maxProgress = typedArray.getInt(1, 100);
        typedArray.recycle();
        this.paint = new Paint();
    }
}
