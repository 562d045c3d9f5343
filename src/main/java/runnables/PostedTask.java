package runnables;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config13.Logger2;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo;

/**
 * Posted by PartyWallImageListener (kind 1) once a party-wall item's status tag has loaded: sizes
 * the tag view to the image's aspect ratio at the view's height, keeps that width on the item (the
 * adapter applies it again on the next bind) and shows the image.
 */
public final class PostedTask implements Runnable {
    public final Object listener;
    public final Drawable drawable;
    public final Object view;
    public final Object item;
    public final int kind;

    public PostedTask(Object listener, Drawable drawable, Object view, Object item, int kind) {
        this.listener = listener;
        this.drawable = drawable;
        this.view = view;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                Drawable drawable = this.drawable;
                ImageView imageView = (ImageView) this.view;
                PartyWallItemInfo info = (PartyWallItemInfo) this.item;
                try {
                    // A recycled bitmap cannot be drawn, so it is skipped.
                    if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                        return;
                    }
                    // For example, a 200x100 tag at a view height of 50 gets a width of 100.
                    float ratio = (drawable.getIntrinsicWidth() * 1.0f) / drawable.getIntrinsicHeight();
                    int width = (int) (ratio * imageView.getHeight());
                    info.setTagWidth(width);
                    ViewUtils.setWidth(width, imageView);
                    imageView.setImageDrawable(drawable);
                } catch (Throwable th) {
                    String message = th.getMessage();
                    Logger2.logError("PartyWallAdapter", message == null ? "" : message);
                }
                return;
            }
            default:
                throw new IllegalStateException("PostedTask: no action of kind " + this.kind);
        }
    }
}
