/*
 * Runs when posted through the controller's handler after an image loads. It logs under a tag
 * built from a literal, clears the controller's scheduled task, puts the drawable on the view and
 * fades the view in over 800 ms, keeps the animator on the controller, and ends with a
 * PreviewFadeEndRunnable.
 */
package app.preview2;

import app.dispatch.FieldAppender;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.config13.Logger;

public final class ImageReadyRunnable implements Runnable {
    public final PreviewGalleryController controller;
    public final ImageView imageView;
    public final Drawable drawable;

    public ImageReadyRunnable(Drawable drawable, ImageView imageView,
                               PreviewGalleryController controller) {
        this.controller = controller;
        this.imageView = imageView;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        String defaultTag = Logger.defaultTag;
        // The tag is the last two characters of the 27-character literal followed by its first 25.
        String tagTail = "stemCallGalleryControllerSy".substring(0, 25);
        String tag = "stemCallGalleryControllerSy".substring(25, 27).concat(tagTail);
        FieldAppender.logJoined("c readypi", 7, 9, "c readypi".substring(0, 7), tag);
        PreviewGalleryController c = controller;
        // Cleared first, so once this runs the controller no longer holds a pending image task.
        c.scheduledTask = null;
        final ImageView iv = imageView;
        final Drawable dw = drawable;
        iv.setImageDrawable(dw);
        // Only alpha is animated up to 1, so the view is meant to start transparent; the fade-end
        // runnable sets it back to 0.
        c.pendingAnimator = iv.animate()
            .alpha(1.0f)
            .setDuration(800L)
            .withEndAction(new PreviewFadeEndRunnable(dw, iv, c));
    }
}
