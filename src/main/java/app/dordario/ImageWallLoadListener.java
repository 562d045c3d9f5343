package app.dordario;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * Receives the operation tag image and hands it to the UI thread through WidthApplyTask.
 */
public final class ImageWallLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final UserInfo userInfo;

    public ImageWallLoadListener(ImageView imageView2, UserInfo userInfo2) {
        this.imageView = imageView2;
        this.userInfo = userInfo2;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target target, DataSource loadSource, boolean z) {
        Drawable drawable = obj;
        ImageView imageView2 = this.imageView;
        UserInfo userInfo2 = this.userInfo;
        // Posting onto the view runs the apply step on the UI thread whatever thread delivers the
        // result.
        imageView2.post(new WidthApplyTask(this, drawable, imageView2, userInfo2));
        // Returning true tells the request the resource was handled, so it does not set it on a
        // target itself.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }
}
