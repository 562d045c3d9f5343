/*
 * Dismiss listener that clears the queue's currentDialog field, so the queue stops holding the
 * dialog once it is dismissed.
 */
package app.dialog4;

import android.content.DialogInterface;

import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class ClearDialogOnDismiss implements DialogInterface.OnDismissListener {
    public final GuideDialogQueue this$0;

    public ClearDialogOnDismiss(final GuideDialogQueue this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.this$0.currentDialog = null;
    }
}
