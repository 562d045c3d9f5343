/*
 * Finishes an image load on the holder. It clears the holder's pending apply task, sets the
 * drawable on the holder's image view when that view is non-null, makes the transition view fully
 * transparent and then calls finishLoading.
 */
package app.call.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// 设置图片后隐藏过渡视图并结束加载的任务
public final class FaceImageApplier implements Runnable {
    public final ImageHolder holder;
    public final Drawable drawable;
    public final ImageView imageView;

    public FaceImageApplier(Drawable drawable, ImageView imageView, ImageHolder holder) {
        this.holder = holder;
        this.drawable = drawable;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.holder;
        // Cleared first so the holder no longer points at a task that is already running.
        holder.applyTask = null;

        // 将 Drawable 应用到目标 ImageView
        ImageView imageView = holder.imageView;
        if (imageView != null) {
            imageView.setImageDrawable(this.drawable);
        }

        // 隐藏过渡视图后完成加载。
        this.imageView.setAlpha(0.0f);
        holder.finishLoading();
    }
}
