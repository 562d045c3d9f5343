/*
 * Handles a click by dismissing a dialog, with mode, fixed at construction, choosing how target
 * and extra are cast. Mode 0 takes target as the picture-selector activity and extra as the
 * dialog, and dismisses only while the activity is not finishing. Any other mode takes target as
 * the dialog and extra as a no-argument callback.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;

import app.popup.PermissionDialog;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public DialogClickListener(final int mode, final Object target, final Object extra) {
        this.mode   = mode;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch(mode) {
            case 0: {
                final com.luck.picture.lib.PictureSelectorActivity activity = (com.luck.picture.lib.PictureSelectorActivity) target;
                final Dialog dialog = (PermissionDialog) extra;
                if(!activity.isFinishing())
                    dialog.dismiss();
                break;
            }
            default: {
                final android.app.Dialog          dialog = (LtrDialog)target;
                final Function0 action = (Function0)extra;

                // The dialog is closed before the callback runs, so the callback never sees it
                // showing.
                dialog.dismiss();
                action.invoke();
                break;
            }
        }
    }
}
