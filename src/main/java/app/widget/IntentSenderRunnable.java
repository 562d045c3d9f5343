/*
 * Reports a failed IntentSender launch to an ActivityResultRegistry. When run, it dispatches
 * result code 0, RESULT_CANCELED, for the stored request code. The result intent's action marks an
 * intent-sender request, and its extra carries the SendIntentException.
 */
package app.widget;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class IntentSenderRunnable implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public IntentSenderRunnable(ActivityResultRegistry resultCallback, int i, IntentSender.SendIntentException sendIntentException) {
        this.registry = resultCallback;
        this.requestCode = i;
        this.exception = sendIntentException;
    }

    @Override
    public final void run() {
        this.registry.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
