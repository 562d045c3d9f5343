/*
 * Logs one analytics event when the dialog it is attached to is cancelled, and does nothing else.
 */
package app.call3;

import app.analytics4.EventLogger;

import android.content.DialogInterface;


public final class CallCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventLogger.logEvent("ne" + "t_call");
    }
}
