/*
 * Finishes one crossfade: it drops the controller's animator reference, copies the drawable onto
 * the controller's gallery view, makes the fading view transparent again, and asks the controller
 * to schedule the next switch.
 */
package app.preview2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class PreviewFadeEndRunnable implements Runnable {
    public final PreviewGalleryController controller;
    public final Drawable drawable;
    public final ImageView imageView;

    public PreviewFadeEndRunnable(Drawable drawable, ImageView imageView,
                                   PreviewGalleryController controller) {
        this.controller = controller;
        this.drawable = drawable;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        PreviewGalleryController c = controller;
        c.pendingAnimator = null;
        ImageView iv = c.galleryView;
        if (iv != null) {
            // Once the gallery view shows the same image, zeroing the fading view's alpha below
            // changes nothing on screen and readies that view for the next fade-in.
            iv.setImageDrawable(drawable);
        }
        imageView.setAlpha(0.0f);
        PreviewGalleryController.rescheduleSwitch(c);
    }
}
