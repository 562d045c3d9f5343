/*
 * Cancel listener for a permission popup: on cancel it logs an analytics close event and then runs
 * the queue-close callback it was given.
 */
package app.dialog4;

import android.content.DialogInterface;

import app.analytics4.EventLogger;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelClickListener(DialogQueueCloseAction dialogQueueCloseAction) {
        this.callback = dialogQueueCloseAction;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String eventAction = "cl".concat("ose");
        EventLogger eventLogger = new EventLogger("pe".concat("rmission_request_popup"));
        eventLogger.putParam("ev".concat("ent_action"), eventAction);
        EventLogger.sendDefault(eventLogger, false, 3);
        // The callback runs after the event is sent, so the log is queued even if closing the
        // queue throws.
        this.callback.invoke();
    }
}
