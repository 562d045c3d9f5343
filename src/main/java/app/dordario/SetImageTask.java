/*
 * Sizes and fills an operation-tag image on the UI thread once its drawable has loaded, as posted
 * by WallImageListener. The width is computed from the drawable's aspect ratio at the view's
 * current height, stored in the adapter's tagWidths under the tag URL, and applied before the
 * drawable is set. Later binds of the same URL read that width first, so the view starts at the
 * right size. Failures are caught and logged instead of propagating.
 */
package app.dordario;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config13.Logger2;
import app.ui4.ViewUtils;

import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import kotlin.Result;
import kotlin.Unit;

public final class SetImageTask implements Runnable {
    public final Drawable drawable;
    public final ImageView imageView;
    public final UserWallAdapter adapter;
    public final OperationTag operationTag;

    public SetImageTask(WallImageListener listener, Drawable drawable, ImageView imageView, UserWallAdapter adapter, OperationTag operationTag) {
        this.drawable = drawable;
        this.imageView = imageView;
        this.adapter = adapter;
        this.operationTag = operationTag;
    }

    @Override
    public final void run() {
        Drawable drawable = this.drawable;
        ImageView imageView = this.imageView;
        UserWallAdapter adapter = this.adapter;
        OperationTag operationTag = this.operationTag;

        Object result;
        try {
            // A recycled bitmap cannot be drawn, so the task stops without touching the view or
            // the width cache.
            if ((drawable instanceof BitmapDrawable) && ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
                return;
            }

            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();
            float aspectRatio = drawableWidth / drawableHeight;
            // Keeps the image's proportions at the view's height: a 200x50 drawable in a 40px-high
            // view gives ratio 4.0 and width 160; a view not yet laid out has height 0 and gives
            // width 0.
            int targetWidth = (int) (aspectRatio * imageView.getHeight());

            // Cached per tag URL, so every item sharing that URL reuses the latest measured width.
            adapter.tagWidths.put(operationTag.getTagUrl(), Integer.valueOf(targetWidth));

            // The width is applied before the drawable so the view lays out at its final size.
            ViewUtils.setWidth(targetWidth, imageView);
            imageView.setImageDrawable(drawable);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        // Only the catch branch stores a Failure, so exception is non-null exactly when one of the
        // steps above threw.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            String lg = Logger2.logTag;
            String tag = UserWallAdapter.LOG_TAG;
            String msg = exception.getMessage();
            // getMessage may be null, and an empty string is logged in its place.
            if (msg == null) {
                msg = "";
            }
            Logger2.logError(tag, msg);
        }
    }
}
