/*
 * Wraps a camera ImageProxy so that it reports a caller-chosen size and ImageInfo instead of the
 * wrapped image's own. It keeps an optional crop rectangle clipped to that size. The crop setter
 * and getters are synchronized on the instance, so the rectangle is read and written under one
 * lock.
 */
package app.callbacks;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class CropSizedSurface extends ForwardingImageProxy {
    public final ImageInfo source;
    public final int width;
    public final int height;
    public Rect cropRect;

    public CropSizedSurface(ImageProxy init, Size preferredSize, ImageInfo firstSizedInit) {
        super(init);
        // With no preferred size, the wrapped image's own dimensions are kept.
        if (preferredSize == null) {
            width = super.getWidth();
            height = super.getHeight();
        } else {
            width = preferredSize.getWidth();
            height = preferredSize.getHeight();
        }
        this.source = firstSizedInit;
    }

    public final synchronized void setCropRect(Rect cropRect) {
        if (cropRect != null) {
            Rect newCropRect = new Rect(cropRect);
            // The input is copied so the caller's Rect is not changed. On a 100x50 image,
            // (80,40,120,60) is clipped to (80,40,100,50), and (200,0,300,10) does not intersect
            // at all, so it becomes empty.
            if (!newCropRect.intersect(0, 0, getWidth(), getHeight())) {
                newCropRect.setEmpty();
            }
            cropRect = newCropRect;
        }
        // Passing null clears the crop, and getCropRect then reports the full frame.
        this.cropRect = cropRect;
    }

    @Override
    public final synchronized int getHeight() {
        return height;
    }

    @Override
    public final synchronized int getWidth() {
        return width;
    }

    @Override
    public final synchronized Rect getCropRect() {
        // The getter always returns a new Rect, so callers cannot change the stored crop through
        // it.
        return cropRect == null ?
            new Rect(0, 0, getWidth(), getHeight()) : new Rect(cropRect);
    }

    @Override
    public final ImageInfo getImageInfo() {
        return source;
    }
}
