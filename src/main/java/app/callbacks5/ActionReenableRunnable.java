/*
 * Restores clickability of the view that ActionClickListener disabled, once its posted delay has
 * passed.
 */
package app.callbacks5;

import android.view.View;

public final class ActionReenableRunnable implements Runnable {
   public final View view;

   public ActionReenableRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
