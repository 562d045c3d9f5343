/*
 * Listens to a Glide image load for a party wall item's ImageView. A failed load is left to Glide,
 * while a successful load hands the drawable, view and item to a task posted on the view's message
 * queue.
 */
package app.dordario;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import jalsazo.camvideo.live.lib_commons.model.PartyWallItemInfo;
import runnables.PostedTask;

public final class PartyWallImageListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final PartyWallItemInfo info;

    public PartyWallImageListener(ImageView imageView, PartyWallItemInfo info) {
        this.imageView = imageView;
        this.info = info;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource origin, boolean isFirstResource) {
        Drawable drawable = resource;
        View view = this.imageView;
        PartyWallItemInfo info = this.info;
        // The final argument 1 is passed unchanged to PostedTask, together with this listener, the
        // drawable, the view and the item.
        view.post(new PostedTask(this, drawable, view, info, 1));
        // Returning true tells Glide the resource has been handled, so the target does not set the
        // drawable itself; the posted task receives it instead.
        return true;
    }
}
