/*
 * Logs the same analytics event as CallCancelListener when its dialog is cancelled, and nothing
 * more.
 */
package app.call3;

import app.analytics4.EventLogger;

import android.content.DialogInterface;


public final class ConnectCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventLogger.logEvent("ne" + "t_call");
    }
}
