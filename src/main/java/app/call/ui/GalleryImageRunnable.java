/*
 * Applies a gallery image once it has loaded: it logs, clears the holder's loading marker, sets
 * the drawable on the view and fades the view in. When the fade ends, it passes the same drawable,
 * view and holder to FaceImageApplier.
 */
package app.call.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.logtext.SliceLogger;

public final class GalleryImageRunnable implements Runnable {
   public final LivePreviewController holder;
   public final ImageView view;
   public final Drawable drawable;

   public GalleryImageRunnable(Drawable drawable, ImageView view, LivePreviewController holder) {
      this.holder = holder;
      this.view = view;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      String head = "s-GalleryControllerxh".substring(0, 19);
      String tag = "s-GalleryControllerxh".substring(19, 21).concat(head);
      SliceLogger.logSlice("c readypi", 7, 9, "c readypi".substring(0, 7), tag);
      LivePreviewController holder = this.holder;
      holder.loadingImage = null;
      ImageView view = this.view;
      Drawable drawable = this.drawable;
      view.setImageDrawable(drawable);
      // The fade to full opacity lasts 800 ms. The animator is kept on the holder, and the end
      // action runs only after the fade completes.
      holder.fadeAnimator = view.animate().alpha(1.0F).setDuration(800L).withEndAction(new FaceImageApplier(drawable, view, holder));
   }
}
