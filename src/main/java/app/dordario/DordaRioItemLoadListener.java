/*
 * Glide request listener for an image view. On success it posts a WallTask to the view with the
 * loaded drawable, the view and the item info. On failure it lets Glide handle the error as usual.
 */
package app.dordario;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import app.job2.WallTask;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo;

public final class DordaRioItemLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final DordaRioItemInfo itemInfo;

    public DordaRioItemLoadListener(ImageView imageView2, DordaRioItemInfo dordaRioItemInfo) {
        this.imageView = imageView2;
        this.itemInfo = dordaRioItemInfo;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target target, DataSource dataSource, boolean z) {
        Drawable resource = obj;
        ImageView imageView2 = this.imageView;
        DordaRioItemInfo dordaRioItemInfo = this.itemInfo;
        // View.post runs the task on the view's UI thread, whichever thread Glide calls this
        // listener from.
        imageView2.post(new WallTask(this, resource, imageView2, dordaRioItemInfo, 1));
        // Returning true tells Glide the resource has been handled, so Glide does not set it on
        // the target itself.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }
}
