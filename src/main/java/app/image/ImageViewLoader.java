/*
 * Clears any pending Glide load on an ImageView, trying in turn the RequestManager found by
 * BaseRoomBinding.findGlideManager, then the view's Activity, then the application context. The
 * static target field holds the view while the method runs.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.download2.WebResourceLoader;

public final class ImageViewLoader {
   public static ImageView target;

   public static void loadInto(ImageView img) {
      target = img;
      RequestManager manager = app.download2.BaseRoomBinding.findGlideManager(img);
      if (manager != null) {
         manager.clear(img);
         target = null;
         return;
      }

      Context context = img.getContext();
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity) context;
      } else {
         activity = null;
      }

      if (activity == null) {
         // Unwrap context wrappers until an Activity or a plain context is reached.
         Context baseContext;
         // The loop stops at the first Activity or at a context that is not a wrapper, so a theme
         // wrapper around an Activity yields that Activity.
         for (baseContext = img.getContext(); baseContext instanceof ContextWrapper && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext)
                 .getBaseContext()) {}
         if (baseContext instanceof Activity) {
            activity = (Activity) baseContext;
         } else {
            activity = null;
         }
      }

      if (activity != null) {
         // A destroyed Activity is skipped, so nothing is cleared on that path.
         if (!activity.isDestroyed()) {
            Glide.with(activity.getApplicationContext()).clear(img);
         }
         target = null;
         return;
      }

      Context viewContext = img.getContext();
      if (viewContext == null) {
         return;
      }
      Context applicationContext = viewContext.getApplicationContext();
      if (applicationContext != null) {
         Glide.with(applicationContext).clear(img);
         target = null;
      } else {
         target = null;
      }
   }
}
