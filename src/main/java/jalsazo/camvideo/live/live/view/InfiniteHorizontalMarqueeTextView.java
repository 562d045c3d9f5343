/*
 * Scrolling marquee for a plain String. It measures the text with the paint and draws it with
 * drawText, moving it by the value of a linear, endlessly repeating animator when it is wider than
 * the view. Setters that change size, spacing or text recompute width, height and needsScroll in
 * updateLayout, then restart the animator from 0 to width plus spacing. A second copy drawn one
 * period behind keeps the loop continuous. The animator is cancelled and cleared on detach and
 * recreated on attach.
 */
package jalsazo.camvideo.live.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core3.StyleableIds;
import floatanim.ChannelStatus;
import strings.StringCodec;
import app.typeface.TypefaceCache;
import app.player.util.VideoUtils;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import jalsazo.camvideo.live.R;

public final class InfiniteHorizontalMarqueeTextView extends ViewWrapper {
    public ValueAnimator animator;
    public long durationMillis;
    public long startDelayMillis;
    public String text;
    public float textSizePx;
    /**
     * Replaced with 50dp in the constructor and then by attribute 1.
     */
    public float spacingPx = 0;
    public final TextPaint textPaint = new TextPaint();
    /**
     * Filled by getTextBounds in updateLayout; onDraw uses it for the baseline.
     */
    public final Rect textBounds = new Rect();
    public float textWidth = 0.0f;
    public float textHeight = 0.0f;
    /**
     * Compared against getWidth(), which is 0 before layout, so non-empty text scrolls until
     * onSizeChanged recomputes it.
     */
    public boolean needsScroll = false;
    /**
     * Kept next to the paint color so getTextColor returns the last value set.
     */
    public int textColor = 0;

    public InfiniteHorizontalMarqueeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private float getDensity() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return displayMetrics != null ? displayMetrics.density : 0.0f;
    }

    private DisplayMetrics getDisplayMetrics() {
        Context context = getContext();
        return (context == null || context.getResources() == null) ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
    }

    public final void updateLayout() {
        if (this.text.length() == 0) {
            this.textWidth = 0.0f;
            this.textHeight = 0.0f;
            this.needsScroll = false;
        } else {
            // Bounds give the tight glyph height; measureText gives the advance width that the
            // scroll period uses.
            this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
            this.textWidth = this.textPaint.measureText(this.text);
            this.textHeight = this.textBounds.height();
            this.needsScroll = this.textWidth > ((float) getWidth());
        }
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public float getSpacingPx() {
        return this.spacingPx;
    }

    public long getStartDelayMillis() {
        return this.startDelayMillis;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public float getTextSizePx() {
        return this.textSizePx;
    }

    public void setDurationMillis(long j) {
        this.durationMillis = j;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Also applied to the running animator, so the speed changes without a restart.
            valueAnimator.setDuration(j);
        }
    }

    public void setSpacingPx(float f) {
        this.spacingPx = f;
        updateLayout();
        startAnimation();
        invalidate();
    }

    public void setStartDelayMillis(long j) {
        this.startDelayMillis = j;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.setStartDelay(j);
        }
    }

    public void setText(String str) {
        this.text = str;
        updateLayout();
        startAnimation();
        invalidate();
    }

    public void setTextColor(int i) {
        this.textColor = i;
        this.textPaint.setColor(i);
        invalidate();
    }

    public void setTextColorResource(int i) {
        setTextColor(getContext().getColor(i));
    }

    public void setTextSizePx(float f) {
        this.textSizePx = f;
        this.textPaint.setTextSize(f);
        updateLayout();
        startAnimation();
        requestLayout();
        invalidate();
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (this.text.length() == 0) {
            return;
        }
        // One period is the text width plus the gap, for example 200 + 40 = 240. Text that fits
        // animates from 0 to 0.
        float fFloatValue = this.needsScroll ? this.textWidth + this.spacingPx : 0.0f;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, fFloatValue);
        valueAnimatorOfFloat.setDuration(this.durationMillis);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat.setStartDelay(this.startDelayMillis);
        // -1 is ValueAnimator.INFINITE, and each repeat restarts at 0.
        valueAnimatorOfFloat.setRepeatCount(-1);
        // The listener is constructed with this view.
        valueAnimatorOfFloat.addUpdateListener(new ChannelStatus(this));
        valueAnimatorOfFloat.start();
        this.animator = valueAnimatorOfFloat;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only recreated when detach cleared it.
        if (this.animator == null) {
            startAnimation();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.text.length() == 0) {
            return;
        }
        // Baseline centers the glyph box: integer half of the bounds height plus half the view
        // height, minus bounds.bottom. For a view 30 tall and bounds top -9, bottom 2 (height 11):
        // 15 + 5 - 2 = 18.
        float height = (getHeight() / 2.0f) + (this.textBounds.height() / 2);
        Rect rect = this.textBounds;
        float f = height - rect.bottom;
        if (!this.needsScroll) {
            // Text that fits is drawn left-aligned at x 0.
            canvas.drawText(this.text, 0.0f, f, this.textPaint);
        } else {
            ValueAnimator valueAnimator = this.animator;
            Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
            float floatValue = animatedValue instanceof Float ? ((Float) animatedValue).floatValue() : 0.0f;
            String str = this.text;
            canvas.drawText(str, -floatValue, f, this.textPaint);
            // second copy trails the first so the loop looks seamless
            canvas.drawText(this.text, (-floatValue) + this.textWidth + this.spacingPx, f, this.textPaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int size;
        int iRoundToInt;
        // 1073741824 is MeasureSpec.EXACTLY. Otherwise the measured text height is used, with the
        // font metrics as the fallback while there is none.
        if (View.MeasureSpec.getMode(i2) == 1073741824) {
            size = View.MeasureSpec.getSize(i2);
        } else {
            float f = this.textHeight;
            if (f > 0.0f) {
                size = (int) f;
            } else {
                Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
                size = (int) (fontMetrics.descent - fontMetrics.ascent);
            }
        }
        int mode = View.MeasureSpec.getMode(i);
        int size2 = View.MeasureSpec.getSize(i);
        if (mode == 1073741824) {
            iRoundToInt = View.MeasureSpec.getSize(i);
        } else {
            // In any mode other than exact, the width is the rounded text width capped by the spec
            // size.
            iRoundToInt = Math.min(VideoUtils.roundToInt(this.textWidth), size2);
        }
        setMeasuredDimension(iRoundToInt, size);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // A width change can flip needsScroll, so measurements and the animator are rebuilt.
        updateLayout();
        startAnimation();
    }

    public InfiniteHorizontalMarqueeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.durationMillis = 12000L;
        this.startDelayMillis = 1300L;
        // Defaults are set before the attribute setters run, so updateLayout and startAnimation
        // can read them.
        this.text = StringCodec.decode("");
        this.textSizePx = 9 * getDensity();
        // textColor starts at this resource color while the paint stays white, until setTextColor
        // applies attribute 4.
        this.textColor = context.getColor(R.color.cm2);
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTypeface(TypefaceCache.loadTypeface(context.getAssets(), StringCodec.decode("nts/font_normal.ttffo")));
        this.spacingPx = 50 * getDensity();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.marqueeTextAttrs, i, 0);
        try {
            // Attribute 3 is the text; a missing value falls back to the decoded empty literal.
            // Each following setter recomputes the layout and restarts the animator.
            String string = typedArrayObtainStyledAttributes.getString(3);
            setText(string == null ? StringCodec.decode("") : string);
            setTextSizePx(typedArrayObtainStyledAttributes.getDimension(5, 9 * getDensity()));
            setTextColor(typedArrayObtainStyledAttributes.getColor(4, context.getColor(R.color.cm2)));
            setDurationMillis(typedArrayObtainStyledAttributes.getInt(0, 12000));
            setStartDelayMillis(typedArrayObtainStyledAttributes.getInt(2, 1300));
            setSpacingPx(typedArrayObtainStyledAttributes.getDimension(1, 50 * getDensity()));
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
