/*
 * Receives the result of one Glide image load for the preview gallery. On success it wraps the
 * drawable in an ImageReadyRunnable, stores that as the controller's scheduled task and posts it
 * to the controller's main handler, where the fade-in runs. On failure it calls the controller's
 * reschedule step.
 */
package app.preview2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Load listener for gallery preview images.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final PreviewGalleryController controller;
    public final ImageView imageView;

    public ImageLoadListener(PreviewGalleryController previewGalleryController, ImageView imageView) {
        this.controller = previewGalleryController;
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target target, DataSource loadSource, boolean isFirstResource) {
        Drawable drawable = resource;
        PreviewGalleryController previewGalleryController;
        // The runnable is stored on the controller before it is posted, so the controller holds a
        // reference to the pending task; the runnable clears that field itself when it runs.
        ImageReadyRunnable runnable = new ImageReadyRunnable(drawable, this.imageView, previewGalleryController = this.controller);
        previewGalleryController.scheduledTask = runnable;
        previewGalleryController.mainHandler.post(runnable);
        // Returning true tells Glide the resource was handled, so Glide does not set it on the
        // target; the posted runnable sets the drawable instead.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target buildState, boolean isFirstResource) {
        // This is the same reschedule call the fade-end runnable makes, so a failed load and a
        // finished fade both lead on to the next switch.
        PreviewGalleryController.rescheduleSwitch(this.controller);
        // The failure is left to the target as well (its error drawable is shown).
        return false;
    }
}
