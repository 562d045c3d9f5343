/*
 * Draws a full ring stroked with a five-color sweep gradient, plus one bitmap centered on the ring
 * at angle 0, the right-hand edge. onMeasure derives the ring bounds, the shader and the bitmap
 * center from the measured size. onDraw only reads those values, so drawing relies on measurement
 * having run first. The stroke width and the bitmap are fixed once, when the view is constructed.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.jalsazo.lib.images.ResourceImages;
import com.jalsazo.lib.images.wrapper.ViewWrapper;

import jalsazo.camvideo.live.R;

public final class SMCircleProgressBar extends ViewWrapper {
    public float viewWidth;
    public float viewHeight;
    public final float sweepAngle = 360f;
    /**
     * Integer division of densityDpi by 160 truncates: 480 dpi gives a 12 px stroke, 240 dpi gives
     * 4 px (240/160 = 1), and anything below 160 dpi gives 0.
     */
    public final float strokeWidth = 4 * (getContext().getResources().getDisplayMetrics().densityDpi / 160);
    public final Paint arcPaint;
    public final int[] gradientColors;
    public final RectF arcBounds = new RectF();
    public final Bitmap bitmap;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final Paint bitmapPaint;
    public final Rect bitmapBounds = new Rect();
    public double centerX;
    public double centerY;

    public SMCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        // The shader gets no color positions, so the five colors are spread evenly around the
        // circle.
        gradientColors = new int[5];
        gradientColors[0] = Color.parseColor(StringDecoder.StringDecoder.decode("C57F2#6"));
        gradientColors[1] = Color.parseColor(StringDecoder.StringDecoder.decode("05156#F"));
        gradientColors[2] = Color.parseColor(StringDecoder.StringDecoder.decode("CB63A#F"));
        gradientColors[3] = Color.parseColor(StringDecoder.StringDecoder.decode("2FE351B#3"));
        gradientColors[4] = Color.parseColor(StringDecoder.StringDecoder.decode("0000000#0"));
        // The bitmap size is cached once and used both to inset the ring and to place the drawn
        // bitmap.
        bitmap = ResourceImages.decodeBitmapFallback(getContext().getResources(), R.mipmap.l0d);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        bitmapPaint = new Paint();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start angle 0 with a 360° sweep and no center connection draws a closed ring.
        canvas.drawArc(arcBounds, 0f, sweepAngle, false, arcPaint);

        // The bitmap is drawn at its own pixel size around (centerX, centerY); the integer halves
        // truncate, so a 31 px wide bitmap spans centerX-15 to centerX+15.
        int bitmapLeft = (int) (centerX - (bitmapWidth / 2));
        int bitmapTop = (int) (centerY - (bitmapHeight / 2));
        int bitmapRight = (int) (centerX + (bitmapWidth / 2));
        int bitmapBottom = (int) (centerY + (bitmapHeight / 2));

        bitmapBounds.left = bitmapLeft;
        bitmapBounds.top = bitmapTop;
        bitmapBounds.right = bitmapRight;
        bitmapBounds.bottom = bitmapBottom;

        canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // Insets every side by half of stroke plus bitmap width; for a 300 px view, a 12 px stroke
        // and a 40 px bitmap the padding is 52, so the ring spans 26 to 274.
        float padding = strokeWidth + bitmapWidth;
        arcBounds.left = padding / 2;
        arcBounds.top = padding / 2;
        arcBounds.right = viewWidth - padding / 2;
        arcBounds.bottom = viewHeight - padding / 2;

        // The gradient is centered on the view's middle, which is also the ring's center because
        // the insets are equal on all sides.
        SweepGradient sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, gradientColors, null);
        arcPaint.setShader(sweepGradient);

        // Place the bitmap on the circle at the given angle.
        double angle = 0.0;

        double sin = Math.sin(Math.toRadians(angle));
        double cos = Math.cos(Math.toRadians(angle));

        // With angle 0, cos is 1 and sin is 0, so centerX is w - bw/2 and centerY is h/2. For w =
        // 300 and bw = 40, centerX is 280, and the bitmap's right edge touches the view's right
        // edge.
        centerX = (viewWidth / 2) + cos * ((viewWidth - bitmapWidth) / 2);
        centerY = (viewHeight / 2) + sin * ((viewHeight - bitmapHeight) / 2);
    }
}
