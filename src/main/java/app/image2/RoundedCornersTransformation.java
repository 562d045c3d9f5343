/*
 * A Glide transformation that clips a bitmap to a rounded rectangle and can also stroke a border.
 * transform draws the rounded shape into a pooled ARGB_8888 bitmap of the source size and draws
 * the source over it with SRC_IN, so only pixels inside the shape remain. It then strokes the
 * border if borderWidth is positive. The disk cache key, equals and hashCode are all built from
 * these parameters so Glide can match cached results.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.kv.ViewUtils;

import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public final float radius;
    public final float borderWidth;
    public final int borderColor;
    public final int margin;
    public final boolean borderInside;

    /**
     * Uses no margin and places the border inside. Note that the second parameter of the delegated
     * constructor is the colour and the last is the width.
     */
    public RoundedCornersTransformation(float radius, float borderWidth, int borderColor) {
        this(radius, borderColor, 0, true, borderWidth);
    }

    public RoundedCornersTransformation(float radius, int borderColor, int margin, boolean borderInside, float borderWidth) {
        this.radius = radius;
        this.borderWidth = borderWidth;
        this.borderInside = borderInside;
        this.borderColor = borderColor;
        this.margin = margin;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output takes the source size, and outWidth and outHeight are not used.
        Bitmap source = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the curved edges.
        Paint paint = new Paint(1);
        // With borderInside set, the shape is inset by borderWidth on every side. For example, a
        // 100x100 bitmap with a border of 4 gives the rectangle 4,4 to 96,96.
        RectF rectF = new RectF(this.borderInside ? this.borderWidth : 0.0f, this.borderInside ? this.borderWidth : 0.0f, this.borderInside ? width - this.borderWidth : width, this.borderInside ? height - this.borderWidth : height);
        float f2 = this.radius;
        float f;
        // An inside border shrinks the corner radius by its width, clamped at 0. For example,
        // radius 10 with border 4 gives 6, and radius 3 with border 4 gives 0. Otherwise, a
        // positive radius grows by 1dp.
        if (this.borderInside) {
            f = f2 - this.borderWidth;
            if (f < 0.0f) {
                f = 0.0f;
            }
        } else if (f2 > 0.0f) {
            f = ViewUtils.dpToPx(1) + f2;
        } else {
            f = f2;
        }
        canvas.drawRoundRect(rectF, f, f, paint);
        // SRC_IN keeps source pixels only where the rounded shape has already been drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The destination grows by margin on each side, so the image is enlarged and its edges are
        // cropped. A margin of 0 maps the image 1:1.
        canvas.drawBitmap(toTransform, new Rect(0, 0, toTransform.getWidth(), toTransform.getHeight()), new Rect(-this.margin, -this.margin, this.margin + toTransform.getWidth(), this.margin + toTransform.getHeight()), paint);
        if (this.borderWidth > 0.0f) {
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.borderColor);
            paint.setStrokeWidth(this.borderWidth);
            // A stroke is centred on its path, so insetting by half its width keeps the stroke
            // inside the bitmap. For example, a border of 4 on a 100px bitmap gives the rectangle
            // 2 to 98.
            float halfStrokeWidth = this.borderWidth / 2;
            canvas.drawRoundRect(new RectF(halfStrokeWidth, halfStrokeWidth, width - halfStrokeWidth, height - halfStrokeWidth), this.radius, this.radius, paint);
        }

        return source;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // All five parameters go into the key, so changing any of them produces a different cache
        // entry.
        messageDigest.update(("RoundedCornersTransformation.1" + this.radius + this.borderWidth + this.borderColor + this.borderInside + this.margin).getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return other.borderColor == this.borderColor && other.borderWidth == this.borderWidth && other.radius == this.radius && other.borderInside == this.borderInside && other.margin == this.margin;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The float fields are truncated to int, so a radius of 10.7 contributes 10. Equal
        // instances still hash equally.
        return "RoundedCornersTransformation.1".hashCode() + this.borderColor + (int) this.borderWidth + (int) this.radius;
    }
}
