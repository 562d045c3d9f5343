/*
 * Whenever the dialog is cancelled, posts the cancel-call key under the event name "InCall".
 */
package app.call4;

import android.content.DialogInterface;

import analytics.CancelCallAction;

import events.EventCenter;

public final class CallCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventCenter.post("In".concat("Call"), CancelCallAction.cancelCallKey);
    }
}
