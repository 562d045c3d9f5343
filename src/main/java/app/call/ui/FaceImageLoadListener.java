package app.call.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import imageload.LoadListener;
import imagesource.DataOrigin;
import imagetarget.LoadTarget;

// 定义图片加载结果监听器。
public final class FaceImageLoadListener implements LoadListener<Drawable> {
    public final ImageHolder holder;
    public final ImageView imageView;

    public FaceImageLoadListener(ImageHolder holder, ImageView imageView) {
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override // imageload.LoadListener
    public final void onFailed(GlideException glideException, Object model, LoadTarget target, boolean isFirstResource) {
        this.holder.finishLoading();
    }

    @Override // imageload.LoadListener
    public final boolean onReady(Object resource, Object model, DataOrigin dataOrigin, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ImageHolder holder = this.holder;
        ImageResultRunnable resultRunnable = new ImageResultRunnable(drawable, this.imageView, holder);
        // Stored before posting so the holder can refer to the pending task until it runs.
        holder.resultTask = resultRunnable; // 保存待执行的任务
        holder.handler.post(resultRunnable); // 投递任务
        return true;
    }
}
