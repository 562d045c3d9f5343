/*
 * Click handler that locks its stored view, dismisses the dialog, runs the callback, and then
 * schedules CallbackDelayedUnlockRunnable to make the view clickable again after 600 ms.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissListenerAlt implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 callback;

    public CallbackDismissListenerAlt(ImageView view, app.base3.LtrDialog dialog, Function0 callback) {
        this.view = view;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        View current = this.view;
        current.setClickable(false);
        dialog.dismiss();
        // The callback runs only after the dismiss call has been made, so it sees the dialog
        // already closing.
        callback.invoke();
        current.postDelayed(new CallbackDelayedUnlockRunnable(current), 600L);
    }
}
