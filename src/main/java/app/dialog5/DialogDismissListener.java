/*
 * Adapts a dialog's dismiss callback to a stored no-argument function, so each dismiss of the
 * dialog, by any means, runs that function once.
 */
package app.dialog5;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import app.dialog4.ResumeIfActiveTask;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    public DialogDismissListener(ResumeIfActiveTask resumeIfActiveTask) {
        this.action = resumeIfActiveTask;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
