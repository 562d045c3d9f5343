/*
 * A Drawable that stretches one bitmap to fill its bounds and reports the bitmap's pixel size as
 * its intrinsic and minimum size. A null bitmap gives size 0 and draws nothing, and a recycled
 * bitmap is skipped at draw time. Alpha, color filter and filtering all go through one shared
 * Paint, so each setting applies to every later draw.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class BitmapDrawable2 extends Drawable {
    public final Bitmap bitmap;

    /**
     * FILTER_BITMAP_FLAG turns on bitmap filtering from the start, so scaled draws are smoothed
     * until setFilterBitmap(false) is called.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final int intrinsicWidth;
    public final int intrinsicHeight;
    /**
     * Kept beside the Paint's own alpha so getAlpha can answer. Writing this public field directly
     * does not change the Paint; only setAlpha keeps the two in step.
     */
    public int alpha = 255;

    public BitmapDrawable2(Bitmap bitmap) {
        this.bitmap = bitmap;
        intrinsicHeight = bitmap != null ? bitmap.getHeight() : 0;
        intrinsicWidth = bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null source rect means the whole bitmap is used, and it is scaled to the bounds
            // without keeping its aspect ratio.
            canvas.drawBitmap(bitmap, /* src= */ null, getBounds(), paint);
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha2) {
        alpha = alpha2;
        paint.setAlpha(alpha2);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever pixels the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getMinimumWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setFilterBitmap(boolean filterBitmap) {
        paint.setFilterBitmap(filterBitmap);
    }
}
