/*
 * Runnable that reverses ViewTagSetter: when the group's hx2 tag is Boolean true, it sets the tag
 * to false and has ImageRecycler recover the child images. A missing, false or non-Boolean tag
 * leaves the group alone, and any Throwable is logged.
 */
package app.image;

import android.util.Log;
import android.view.ViewGroup;

public final class ViewTagResetter implements Runnable {
   public final ViewGroup viewGroup;

   public ViewTagResetter(ViewGroup viewGroup) {
      this.viewGroup = viewGroup;
   }

   @Override
   public final void run() {
      ViewGroup viewGroup = this.viewGroup;

      try {
         if (viewGroup.getTag(jalsazo.camvideo.live.R.id.hx2) instanceof Boolean) {
            Object tagValue = viewGroup.getTag(jalsazo.camvideo.live.R.id.hx2);
            if ((Boolean) tagValue) {
               // Clearing the tag first makes a repeated run a no-op.
               viewGroup.setTag(jalsazo.camvideo.live.R.id.hx2, false);
               ImageRecycler.recoverChildImages(this.viewGroup);
            }
         }
      } catch (Throwable e) {
         String logTag = ImageRecycler.logTag;
         int split = 17 - 2 % 17;
         String message = "coveryViewGroupre".substring(split, 17).concat("coveryViewGroupre".substring(0, split));
         Log.e(logTag, message, e);
      }

   }
}
