// Stand-in for SVGAPlayer-Android's drawable (com.opensource.svgaplayer.SVGADrawable), which no registry
// serves. It draws one frame of an SVGAVideoEntity: each sprite's image (or the dynamic replacement for
// its key, and any dynamic text for it) at that frame's layout, transform and alpha, with the movie's
// view box fitted into the bounds by its scale type (centred). SVGAImageView moves the frame to play it.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicEntity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;
    private boolean cleared;
    private int alpha = 255;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicEntity) {
        this.videoItem = videoItem;
        this.dynamicEntity = dynamicEntity;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /** FIT_XY stretches the view box over the bounds, CENTER_CROP fills them, anything else fits inside. */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidateSelf();
    }

    /** A cleared drawable draws nothing until it is shown again. */
    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (cleared || videoItem.videoWidth <= 0 || videoItem.videoHeight <= 0 || bounds.isEmpty()) {
            return;
        }
        float scaleX = bounds.width() / videoItem.videoWidth;
        float scaleY = bounds.height() / videoItem.videoHeight;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            scaleX = scaleY = Math.max(scaleX, scaleY);
        } else if (scaleType != ImageView.ScaleType.FIT_XY) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        }
        canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.left + (bounds.width() - videoItem.videoWidth * scaleX) / 2f,
                bounds.top + (bounds.height() - videoItem.videoHeight * scaleY) / 2f);
        canvas.scale(scaleX, scaleY);
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = dynamicEntity.dynamicImages.get(sprite.imageKey);
            if (bitmap == null) {
                bitmap = videoItem.images.get(sprite.imageKey);
            }
            StaticLayout text = dynamicEntity.dynamicLayouts.get(sprite.imageKey);
            if ((bitmap == null && text == null) || frame.alpha <= 0f || frame.layout.isEmpty()) {
                continue;
            }
            canvas.save();
            canvas.concat(frame.transform);
            if (bitmap != null) {
                Matrix fit = new Matrix();
                fit.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        new RectF(0, 0, frame.layout.width(), frame.layout.height()), Matrix.ScaleToFit.FILL);
                paint.setAlpha(Math.round(frame.alpha * alpha));
                canvas.drawBitmap(bitmap, fit, paint);
            }
            if (text != null) {
                canvas.translate((frame.layout.width() - text.getWidth()) / 2f, (frame.layout.height() - text.getHeight()) / 2f);
                text.draw(canvas);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(videoItem.videoWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(videoItem.videoHeight);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
