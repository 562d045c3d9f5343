/*
 * Receives Glide results for operation-tag images started by UserWallAdapter. A ready drawable is
 * handed to SetImageTask posted on the image view, which measures and sets it on the UI thread;
 * load failures are passed on to the default handling.
 */
package app.dordario;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class WallImageListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final UserWallAdapter adapter;
    public final OperationTag operationTag;

    public WallImageListener(ImageView imageView, UserWallAdapter adapter, OperationTag operationTag) {
        this.imageView = imageView;
        this.adapter = adapter;
        this.operationTag = operationTag;
    }

    @Override
    public final boolean onResourceReady(Drawable data, Object model, Target target, DataSource source, boolean isFirstResource) {
        Drawable drawable = data;
        ImageView imageView = this.imageView;
        UserWallAdapter adapter = this.adapter;
        OperationTag operationTag = this.operationTag;
        // Posting runs measuring and setting on the view's UI thread, after any pending layout, so
        // the view's height is available.
        imageView.post(new SetImageTask(this, drawable, imageView, adapter, operationTag));
        // Returning true tells Glide the resource is handled here, so the target does not set it
        // itself.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }
}
