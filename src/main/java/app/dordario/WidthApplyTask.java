/*
 * Sizes and fills a tag image on the UI thread, keeping the drawable's aspect ratio at the view's
 * current height. Unlike SetImageTask, the measured width is stored on the UserInfo itself rather
 * than in an adapter map. Errors are caught and logged under a fixed tag instead of propagating.
 */
package app.dordario;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config13.Logger2;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.Result;
import kotlin.Unit;

public final class WidthApplyTask implements Runnable {
    public final Drawable drawable;
    public final ImageView imageView;
    public final UserInfo userInfo;

    public WidthApplyTask(ImageWallLoadListener listener, Drawable drawable, ImageView imageView, UserInfo userInfo) {
        this.drawable = drawable;
        this.imageView = imageView;
        this.userInfo = userInfo;
    }

    @Override
    public final void run() {
        Drawable drawable = this.drawable;
        ImageView imageView = this.imageView;
        UserInfo userInfo = this.userInfo;

        Object result;
        try {
            // A recycled bitmap cannot be drawn, so nothing is measured, stored or shown.
            if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                return;
            }

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();
            float aspectRatio = drawableWidth / drawableHeight;
            // Example: a 300x100 drawable in a 30px-high view gives ratio 3.0 and width 90; height
            // 0 before layout gives width 0.
            int targetWidth = (int) (aspectRatio * imageView.getHeight());

            // Stored on the item, so a later bind of the same user can reuse the width without
            // measuring again.
            userInfo.setTagWidth(targetWidth);

            // The width is applied before the drawable so the view lays out at its final size.
            ViewUtils.setWidth(targetWidth, imageView);
            imageView.setImageDrawable(drawable);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        // exception is non-null only when the catch branch ran, so successful runs log nothing.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            String lg = Logger2.logTag;
            String tag = "Im".concat("ageWallAdapter");
            String msg = exception.getMessage();
            if (msg == null) {
                msg = "";
            }
            Logger2.logError(tag, msg);
        }
    }
}
