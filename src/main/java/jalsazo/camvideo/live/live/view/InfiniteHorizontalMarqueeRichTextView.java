/*
 * Draws a CharSequence, spans included, through a StaticLayout and scrolls it forever when its
 * width exceeds the view's. Each setter that changes the layout reruns updateLayout and then
 * startAnimation, which cancels any running animator and starts a linear, endlessly repeating one
 * from 0 to the text width plus spacing. onDraw translates the layout by the animated value and
 * draws a second copy one period behind, so each restart at 0 lines up with where the copy stood.
 * Detaching cancels and clears the animator, and attaching recreates it.
 */
package jalsazo.camvideo.live.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.core3.StyleableIds;
import floatanim.ChannelStatus;
import app.typeface.TypefaceCache;
import app.player.util.VideoUtils;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

public final class InfiniteHorizontalMarqueeRichTextView extends ViewWrapper {
    public ValueAnimator animator;
    /**
     * Null while the text is empty; otherwise it is rebuilt on every updateLayout.
     */
    public StaticLayout layout;
    public long durationMillis = 12000;
    public long startDelayMillis = 1300;
    public CharSequence text = new SpannedString("");
    /**
     * Field initializers run after the super constructor, so getContext is already usable for the
     * density.
     */
    public float textSizePx = 9 * getDensity();
    public float spacingPx = 50 * getDensity();
    public final TextPaint textPaint = new TextPaint();
    public final Rect textBounds = new Rect();
    public float textHeight = 0.0f;
    public float textWidth = 0.0f;
    /**
     * False only when the measured width fits the current view width. Before the first layout
     * getWidth() is 0, so any non-empty text counts as scrolling until onSizeChanged recomputes
     * it.
     */
    public boolean needsScroll = false;

    public InfiniteHorizontalMarqueeRichTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        AssetManager assets = context.getAssets();
        // 2 % 21 is 2, so split is 19 and the asset path is the literal's last two characters
        // followed by its first 19.
        int split = 21 - 2 % 21;
        String head = "nts/font_normal.ttffo".substring(0, split);
        this.textPaint.setTypeface(TypefaceCache.loadTypeface(assets, "nts/font_normal.ttffo".substring(split, 21).concat(head)));
        // Attribute indices 5, 0, 2 and 1 of marqueeTextAttrs supply text size, duration, start
        // delay and spacing. Each setter restarts the animation, so several animators are started
        // and cancelled during construction.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.marqueeTextAttrs, i, 0);
        try {
            setTextSizePx(typedArrayObtainStyledAttributes.getDimension(5, 9 * getDensity()));
            setDurationMillis(typedArrayObtainStyledAttributes.getInt(0, 12000));
            setStartDelayMillis(typedArrayObtainStyledAttributes.getInt(2, 1300));
            setSpacingPx(typedArrayObtainStyledAttributes.getDimension(1, 50 * getDensity()));
        } finally {
            // Recycled in finally so the TypedArray is returned even if a setter throws.
            typedArrayObtainStyledAttributes.recycle();
        }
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
            this.layout = null;
            return;
        }
        CharSequence charSequence = this.text;
        this.layout = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), this.textPaint, Integer.MAX_VALUE).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0f, 1.0f).setIncludePad(true).build();
        StaticLayout staticLayout = this.layout;
        this.textWidth = staticLayout != null ? staticLayout.getLineWidth(0) : this.textPaint.measureText(this.text.toString());
        StaticLayout staticLayout2 = this.layout;
        int height;
        if (staticLayout2 != null) {
            height = staticLayout2.getHeight();
        } else {
            // Only reached if the builder returned null; it falls back to plain-string bounds.
            this.textPaint.getTextBounds(this.text.toString(), 0, this.text.length(), this.textBounds);
            height = this.textBounds.height();
        }
        this.textHeight = height;
        this.needsScroll = this.textWidth > ((float) getWidth());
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

    public float getTextSizePx() {
        return this.textSizePx;
    }

    public void setDurationMillis(long j) {
        this.durationMillis = j;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Applied to the running animator as well, so the scroll speed changes without a
            // restart.
            valueAnimator.setDuration(j);
        }
    }

    public void setSpacingPx(float f) {
        this.spacingPx = f;
        updateLayout();
        startAnimation();
        invalidate();
    }

    public void setSpannedText(CharSequence charSequence) {
        this.text = charSequence;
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
        // Scrolling text travels one period: its width plus the gap. With text 300 wide and
        // spacing 50, the layout moves 0 to -350 per cycle. Fitting text still gets an animator,
        // but it runs from 0 to 0.
        float fFloatValue = this.needsScroll ? this.textWidth + this.spacingPx : 0.0f;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, fFloatValue);
        valueAnimatorOfFloat.setDuration(this.durationMillis);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        valueAnimatorOfFloat.setStartDelay(this.startDelayMillis);
        // -1 is ValueAnimator.INFINITE; each repeat jumps back to 0.
        valueAnimatorOfFloat.setRepeatCount(-1);
        // The listener is constructed with this view.
        valueAnimatorOfFloat.addUpdateListener(new ChannelStatus(this));
        valueAnimatorOfFloat.start();
        // Stored only after start, so any earlier animator has already been cancelled.
        this.animator = valueAnimatorOfFloat;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only when detaching cleared it; an animator that is still running is left as is.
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
        float height = getHeight() / 2.0f;
        if (!this.needsScroll) {
            canvas.save();
            // Non-scrolling text is drawn at x 0, with its vertical center placed on the view's
            // middle.
            canvas.translate(0.0f, height - (this.textHeight / 2));
            StaticLayout staticLayout = this.layout;
            if (staticLayout != null) {
                staticLayout.draw(canvas);
            }
            canvas.restore();
            return;
        }
        ValueAnimator valueAnimator = this.animator;
        Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
        float floatValue = animatedValue instanceof Float ? ((Float) animatedValue).floatValue() : 0.0f;
        canvas.save();
        canvas.translate(-floatValue, height - (this.textHeight / 2));
        StaticLayout staticLayout2 = this.layout;
        if (staticLayout2 != null) {
            staticLayout2.draw(canvas);
        }
        canvas.restore();
        // second copy trails the first so the loop looks seamless
        canvas.save();
        // Second copy sits one period to the right. At the end of a cycle, when the value is 350,
        // it reaches x 0, exactly where the first copy starts after the repeat resets to 0.
        canvas.translate((-floatValue) + this.textWidth + this.spacingPx, height - (this.textHeight / 2));
        StaticLayout staticLayout3 = this.layout;
        if (staticLayout3 != null) {
            staticLayout3.draw(canvas);
        }
        canvas.restore();
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int size;
        int iRoundToInt;
        // 1073741824 is MeasureSpec.EXACTLY. Otherwise the height is the layout height, or the
        // font metrics while there is no text.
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
        // The new width decides needsScroll, so the layout and animator are rebuilt here.
        updateLayout();
        startAnimation();
    }
}
