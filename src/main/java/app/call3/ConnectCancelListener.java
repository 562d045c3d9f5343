package app.call3;

import app.analytics4.EventLogger;

import android.content.DialogInterface;

import events.EventParams;

/**
 * Identical to CallCancelListener: every cancel logs the same event and parameters.
 */
public final class ConnectCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventLogger.log("ne" + "t_call", EventParams.DEFAULT);
    }
}
