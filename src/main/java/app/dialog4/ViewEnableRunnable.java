/*
 * Turns clickability back on for the view it holds, ending the 600 ms lockout started by
 * CallbackDismissClickListener.
 */
package app.dialog4;

import android.view.View;

public final class ViewEnableRunnable implements Runnable {
   public final View view;

   public ViewEnableRunnable(View view) {
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.setClickable(true);
   }
}
