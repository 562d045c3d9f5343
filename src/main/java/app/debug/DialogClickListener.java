/*
 * One click listener whose action is chosen by kind. Kind 0 shows the verify-and-exit confirmation
 * for the form's cover image. Any other kind calls the dialog callback and then closes that
 * dialog.
 */
package app.debug;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.ui.binding.FormBinding;
import app.dialog3.DialogCallback;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. target and data are cast to different types in each branch,
     * so they must match the kind passed in.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DialogClickListener(int kind2, Object obj, Object obj2) {
        this.kind = kind2;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context ctx = (Context) this.target;
                FormBinding binding = (FormBinding) this.data;
                Handler handler = UiHelper.mainHandler;
                UiHelper.showVerifyExitDialog(ctx, binding.coverImage);
                return;
            default:
                DialogCallback callback = (DialogCallback) this.target;
                Dialog dialog = (Dialog) this.data;
                // The callback runs before dismiss, so it still gets a dialog that is showing.
                callback.onDismiss(dialog);
                dialog.dismiss();
                return;
        }
    }
}
