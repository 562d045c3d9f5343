/*
 * Click handler that closes the current dialog and opens a confirm dialog in its place, forwarding
 * the outcome to a listener.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;
import app.call.TextResHelper;
import app.dialog3.ConfirmDialogs;

import jalsazo.camvideo.live.R;

public final class ConfirmClick implements View.OnClickListener {
    public final DialogListener callback;
    public final Context context;
    public final Dialog dialog;

    public ConfirmClick(LtrDialog dialog, FragmentActivity fragmentActivity, DialogListener dialogListener) {
        this.dialog = dialog;
        this.context = fragmentActivity;
        this.callback = dialogListener;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        // The first dialog is dismissed before the confirm dialog opens, so the two are never
        // shown at once.
        dialog.dismiss();
        int colorId = TextResHelper.getColor(R.color.fmr);
        String title = TextResHelper.getStringById(R.string.r2j);
        // Wraps the listener together with the now-dismissed dialog, so whatever the confirm
        // dialog reports back can still refer to the original dialog.
        DialogCallbackInvoker callbackInvoker = new DialogCallbackInvoker(callback, dialog);
        // The title and color are resolved on each click, and the nulls leave the confirm dialog's
        // message and other options unset.
        ConfirmDialogs.showConfirmDialog(context, title, null, callbackInvoker, colorId, null, null, 992);
    }
}
