/*
 * Draws one line of text, then an optional bitmap, then optional trailing text, all with a single
 * paint. When the text fits, it is centered. When it is wider than the view, its left edge starts
 * at zero, and the Float value of an assigned animator shifts it left in proportion to the
 * overflow. The icon and trailing text are placed from the same shifting x, so all three move
 * together. Height comes from an exact spec, then textBounds, then the font metrics.
 */
package jalsazo.camvideo.live.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import jalsazo.camvideo.live.R;

import app.typeface.TypefaceCache;
import app.kv.ViewUtils;

public final class HorizontalMarqueeImageTextView extends ViewWrapper {
    public Bitmap icon;
    /**
     * Only its width is used: it pushes the icon to the right of the text's start x.
     */
    public final Rect iconBounds;
    public String text;
    public String trailingText;
    public final TextPaint textPaint = new TextPaint();
    public float textSizeDp = 9.0f;
    public long durationMillis = 1200;
    public long startDelayMillis = 0;
    /**
     * Read by onDraw for centering and baseline and by onMeasure for height; while it stays empty,
     * both its width and height are zero.
     */
    public final Rect textBounds = new Rect();
    /**
     * Gap added after the icon's width, before the trailing text.
     */
    public float spacingPx = 0;
    /**
     * This class only reads, cancels and clears it; its animated value, when a Float, scales the
     * horizontal shift in onDraw.
     */
    public ValueAnimator animator;

    public HorizontalMarqueeImageTextView(FragmentActivity context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // -1 is opaque white, but setTextColorResource at the end of the constructor replaces it.
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        AssetManager assets = context.getAssets();
        // The asset path is the literal's last two characters followed by its first 19.
        String head = "nts/font_normal.ttffo".substring(0, 19);
        this.textPaint.setTypeface(TypefaceCache.loadTypeface(assets, "nts/font_normal.ttffo".substring(19, 21).concat(head)));
        this.iconBounds = new Rect();
        // Runs requestLayout and invalidate while still constructing, and converts 9dp with the
        // current density.
        setTextSizeDp(9.0f);
        setTextColorResource(R.color.cm2);
    }

    private DisplayMetrics getDisplayMetrics() {
        Context context = getContext();
        // Falls back to system metrics when there is no context or resources, so dp conversion
        // always has a density.
        return (context == null || context.getResources() == null) ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public long getStartDelayMillis() {
        return this.startDelayMillis;
    }

    public int getTextColor() {
        return this.textPaint.getColor();
    }

    public float getTextSizeDp() {
        return this.textSizeDp;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Nulled so onDraw then reads a zero offset.
        this.animator = null;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left x that centers the text; it is negative when the text is wider than the view.
        float width = (getWidth() - this.textBounds.width()) / 2.0f;
        // Integer half of the text height plus half the view height. With bounds top -10, bottom 3
        // and a view 40 tall: 6 + 20 = 26, and the baseline f = 26 - 3 = 23, so the glyphs span
        // about 13 to 26.
        float height = (this.textBounds.height() / 2) + (getHeight() / 2.0f);
        Rect rect = this.textBounds;
        float f = height - rect.bottom;
        // Half the overflow, which cancels the negative centering. With a view 100 wide and text
        // 160 wide: width = -30 and width2 = 30, so the text starts at x = 0.
        float width2 = rect.width() > getWidth() ? (this.textBounds.width() - getWidth()) / 2.0f : 0.0f;
        ValueAnimator valueAnimator = this.animator;
        Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
        // Offset is value × 2 × width2. In that example a value of 1 gives 60, so x = -60 and the
        // text's right edge meets the view's right edge.
        float floatValue = (animatedValue instanceof Float ? ((Float) animatedValue).floatValue() : 0.0f) * 2.0f * width2;
        String str = this.text;
        if (str != null) {
            canvas.drawText(str, (width + width2) - floatValue, f, this.textPaint);
        }
        if (this.icon != null) {
            // Icon x is the text's shifted start plus iconBounds width plus 1dp, and it is
            // centered vertically with integer division.
            canvas.drawBitmap(this.icon, (width + width2) - floatValue + this.iconBounds.width() + ViewUtils.intDpToPx(1), (getHeight() - this.icon.getHeight()) / 2, this.textPaint);
        }
        float width3 = (width + width2) - floatValue;
        Bitmap bitmap = this.icon;
        // Trailing text starts after the icon's bitmap width plus spacingPx, counted from the
        // shifted text start, not from the end of the text.
        float width4 = width3 + (bitmap != null ? bitmap.getWidth() : 0) + this.spacingPx;
        String str2 = this.trailingText;
        if (str2 != null) {
            canvas.drawText(str2, width4, f, this.textPaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int size;
        // 1073741824 is MeasureSpec.EXACTLY; an exact height is used as given.
        if (View.MeasureSpec.getMode(i2) == 1073741824) {
            size = View.MeasureSpec.getSize(i2);
        } else {
            // A non-positive bounds height is treated as unknown, so the font's descent minus
            // ascent is used.
            Integer height2 = this.textBounds.height();
            if (height2 <= 0) {
                height2 = null;
            }
            if (height2 != null) {
                size = height2.intValue();
            } else {
                Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
                size = (int) (fontMetrics.descent - fontMetrics.ascent);
            }
        }
        // Width always takes the spec's size, whatever its mode.
        setMeasuredDimension(View.MeasureSpec.getSize(i), size);
    }

    public void setDurationMillis(long j) {
        this.durationMillis = j;
    }

    public void setStartDelayMillis(long j) {
        this.startDelayMillis = j;
    }

    public void setTextColor(int i) {
        this.textPaint.setColor(i);
        invalidate();
    }

    public void setTextColorResource(int i) {
        setTextColor(getContext().getColor(i));
    }

    public void setTextSizeDp(float f) {
        this.textSizeDp = f;
        // The dp size is turned into px for the paint.
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getDisplayMetrics()));
        requestLayout();
        invalidate();
    }
}
