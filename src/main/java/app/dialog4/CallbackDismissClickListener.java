/*
 * Click handler that runs an optional callback and then dismisses a dialog. It blocks repeat taps
 * by turning off clickability until ViewEnableRunnable turns it back on 600 ms later.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissClickListener implements View.OnClickListener {
   public final View view;
   public final Function0 callback;
   public final LtrDialog dialog;

   public CallbackDismissClickListener(TextView view, Function0 callback, LtrDialog dialog) {
      this.view = view;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      View target = view;
      // Clickability is turned off before the callback so that a second tap in the same moment is
      // ignored.
      target.setClickable(false);
      Function0 callback = this.callback;
      // The callback is optional, and the dialog is dismissed whether or not it is present.
      if (callback != null) {
         callback.invoke();
      }

      dialog.dismiss();
      // The runnable is posted on the view itself, so after 600 ms it runs on that view's handler
      // and ends the lockout.
      target.postDelayed(new ViewEnableRunnable(target), 600L);
   }
}
