/*
 * A progress bar that can print its percentage just behind the filled end, and that reports
 * progress and max to a listener on every draw. The label and its paint are set up once, from
 * styled attributes, in the constructor.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.ProgressBarWrapper;

import app.core3.StyleableIds;

import app.kv.ViewUtils;

public final class RoundCornerProgressBar extends ProgressBarWrapper {
    public interface OnProgressChangeListener {
        void onProgressChanged(int progress, int maxProgress);
    }

    public final int textOffset = (int) ViewUtils.intDpToPx(30);
    public final boolean showText;
    public final Paint paint;
    public OnProgressChangeListener progressChangeListener;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showText) {
            int width = getWidth();
            int height = getHeight();
            // The arithmetic is integer before widening to float. Progress 50, width 300 and max
            // 100 give 150, and the label is then centred at 150 minus the 30 dp offset, but never
            // left of x = 100 px.
            float progressX = getProgress() * width / getMax();
            // The label adds % to the raw progress, so it equals a percentage only when max is
            // 100.
            String label = getProgress() + "%";
            // The baseline is half the height (integer division) plus half the text size, and it
            // is raised a further 5 px when drawn.
            float baseY = ((height / 2) + (paint.getTextSize() / 2));
            canvas.drawText(label, Math.max(progressX - textOffset, 100.0f), (baseY - 5), paint);
        }
        // The listener is called on every redraw, not only when progress changes, so it may
        // receive the same values repeatedly.
        OnProgressChangeListener progressCallback = progressChangeListener;
        if (progressCallback != null) {
            progressCallback.onProgressChanged(getProgress(), getMax());
        }
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.roundCornerProgressBar);
        // Attribute indices 6, 7 and 5 give the text colour (default white), the text size
        // (default 10 px) and whether to draw the label. The array is recycled once these are
        // read.
        int textColor = typedArray.getColor(6, -1);
        float textSize = typedArray.getDimension(7, 10.0f);
        showText = typedArray.getBoolean(5, false);
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }
}
