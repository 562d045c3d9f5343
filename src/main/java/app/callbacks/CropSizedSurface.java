package app.callbacks;

import android.graphics.Rect;
import android.util.Size;

public final class CropSizedSurface extends GiftCountHolder {
    public final InitiateFunGameReply source;
    public final int width;
    public final int height;
    public Rect cropRect;

    public CropSizedSurface(InitiateRoomRequest init, Size preferredSize, InitiateFunGameReply firstSizedInit) {
        super(init);
        // A null preferredSize keeps the parent's dimensions. Otherwise the given size overrides
        // what getWidth and getHeight report.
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
            // The copy is clipped to the surface bounds. A rect with no overlap becomes empty
            // rather than staying out of range. Null clears the crop.
            if (!newCropRect.intersect(0, 0, getWidth(), getHeight())) {
                newCropRect.setEmpty();
            }
            cropRect = newCropRect;
        }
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
        // Without a crop the full surface is returned. A fresh copy is always returned, so callers
        // cannot mutate the stored rect.
        return cropRect == null ?
            new Rect(0, 0, getWidth(), getHeight()) : new Rect(cropRect);
    }

    @Override
    public final InitiateFunGameReply getSource() {
        return source;
    }
}
