/*
 * Image span that draws its drawable vertically centered on the text around the baseline, unless
 * the drawable is missing or its bitmap has been recycled. In that case drawing falls back to the
 * parent class and an error line is logged through LogAssembler.logJoined. The recycled check
 * applies only to BitmapDrawable, so other drawables are drawn directly whenever present.
 */
package ui.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.config13.Logger2;
import app.ui.emoji.ResourceImageSpan;
import diag.LogAssembler;

public final class SafeBitmapSpan extends ResourceImageSpan {

    public SafeBitmapSpan(Drawable drawable) {
        super(drawable);
    }

    public SafeBitmapSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        // Checking for null first means isRecycled never receives a null drawable.
        if (drawable != null && !isRecycled(drawable)) {

            int alignY = computeAlignY(paint, drawable, y);
            canvas.save();
            canvas.translate(x, alignY);
            drawable.draw(canvas);
            canvas.restore();

        } else {

            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            String tag = Logger2.logTag;
            String head = "nterAlignImageSpanCe".substring(0, 18);
            String joined = "nterAlignImageSpanCe".substring(18, 20).concat(head);
            LogAssembler.logJoined("aw error: bitmap isRecycleddr", 27, 29,
                    "aw error: bitmap isRecycleddr".substring(0, 27), joined);
        }
    }

    // 判定是否已回收
    private boolean isRecycled(Drawable drawable) {
        // Any drawable that is not a BitmapDrawable counts as not recycled.
        if (drawable instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            return b.isRecycled();
        }
        return false;
    }

    // 精准计算垂直位置
    private int computeAlignY(Paint paint, Drawable drawable, int y) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Computes (2y + descent + ascent) / 2 - bounds.bottom / 2, which is the midpoint of the
        // text box from y + ascent to y + descent, minus half the drawable. With y 100, ascent -30
        // and descent 10 the midpoint is 90; a bottom of 40 then gives 70, so the drawable spans
        // 70..110, centered on 90.
        int transY = y;
        transY += y;
        transY += fm.descent;
        transY += fm.ascent;
        transY /= 2;
        transY -= drawable.getBounds().bottom / 2;
        return transY;
    }
}
