/*
 * Image span that sizes its line around a drawable and positions the drawable according to that
 * sizing. getSize measures: a drawable taller than the text widens the line metrics evenly above
 * and below it; otherwise the metrics take the drawable's height and the span is marked for
 * centering. draw then bottom-aligns the drawable and, when marked, lifts it to the middle of the
 * line. The centered flag is the state the two share, so draw follows whatever the most recent
 * getSize call with non-null metrics decided.
 */
package ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.ui.emoji.ResourceImageSpan;

public final class AlignedImageSpan extends ResourceImageSpan {
    /**
     * Defaults to false and keeps its last value when getSize is called with null metrics.
     */
    public boolean centered;

    public AlignedImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                           float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        // Aligns the drawable's bottom bound with the line bottom, and centerOffset then moves it
        // up when centered. For example, top 0, bottom 40 and bounds 0..20 give 20 - 10 = 10, so
        // the drawable spans 10..30.
        int transY = bottom - drawable.getBounds().bottom;
        canvas.translate(x, centered ? transY - centerOffset(drawable, top, bottom) : transY);
        drawable.draw(canvas);

        canvas.restore();
    }

    // 行高一半与图片高度一半之差
    private int centerOffset(Drawable drawable, int top, int bottom) {
        int drawH = drawable.getBounds().height();
        // Both halves use integer division, so an odd value is rounded toward zero before
        // subtracting.
        return (bottom - top) / 2 - drawH / 2;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
                             Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // The span's width is the drawable's right bound.
        return updateBox(paint, fm, drawable.getBounds());
    }

    private void setBounds(Paint.FontMetricsInt fm, int drawBottom) {
        // The drawable fits within the text: it is reported as sitting wholly above the baseline,
        // rect.bottom tall, and draw is told to center it.
        fm.ascent = -drawBottom;
        fm.descent = 0;

        fm.top = fm.ascent;
        fm.bottom = 0;
        centered = true;
    }


    private int updateBox(Paint paint, Paint.FontMetricsInt fm, Rect rect) {
        if (fm != null) {
            Paint.FontMetricsInt pm = paint.getFontMetricsInt();
            int lineHeight = pm.descent - pm.ascent;
            int drawH = rect.bottom - rect.top;

            // For a taller drawable the excess is split evenly. With ascent -30, descent 10 and
            // height 60, over is 10, so ascent and top become -40 and descent and bottom become
            // 20; an odd excess loses one pixel.
            if (drawH > lineHeight) {
                centered = false;
                int over = (drawH - lineHeight) / 2;
                fm.ascent = pm.ascent - over;
                fm.top = pm.ascent - over;
                fm.bottom = pm.descent + over;
                fm.descent = pm.descent + over;
            } else {
                setBounds(fm, rect.bottom);
            }
        }


        // Width uses rect.right, so bounds whose left edge is not 0 add that offset to the width.
        return rect.right;
    }
}
