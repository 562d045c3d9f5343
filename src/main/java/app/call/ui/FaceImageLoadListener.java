/*
 * Glide listener for an image request that hands the outcome back to an ImageHolder. On failure it
 * ends the holder's loading state. On success it wraps the drawable, the transition view and the
 * holder in an ImageResultRunnable, records that runnable as the holder's resultTask and posts it
 * to the holder's handler.
 */
package app.call.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

// 定义图片加载结果监听器。
public final class FaceImageLoadListener implements RequestListener<Drawable> {
    public final ImageHolder holder;
    public final ImageView imageView;

    public FaceImageLoadListener(ImageHolder holder, ImageView imageView) {
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.holder.finishLoading();
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataOrigin, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ImageHolder holder = this.holder;
        ImageResultRunnable resultRunnable = new ImageResultRunnable(drawable, this.imageView, holder);
        holder.resultTask = resultRunnable; // 保存待执行的任务
        holder.handler.post(resultRunnable); // 投递任务
        // Returning true tells Glide that this listener has handled the resource, so the target
        // never receives it; the posted runnable is what applies the image.
        return true;
    }
}
