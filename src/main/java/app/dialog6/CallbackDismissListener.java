/*
 * Click handler that locks its stored view, dismisses the dialog, runs the callback, and then
 * posts a DelayedUnlockRunnable so the view becomes clickable again after 600 ms.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.functions.Function0;

public final class CallbackDismissListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Function0 callback;

    public CallbackDismissListener(ImageView view, app.base3.LtrDialog dialog, Function0 callback) {
        this.view = view;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Locking and unlocking act on the stored view, not on the view passed to onClick.
        View current = this.view;
        current.setClickable(false);
        dialog.dismiss();
        callback.invoke();
        current.postDelayed(new DelayedUnlockRunnable(current), 600L);
    }
}
