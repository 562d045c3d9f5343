/*
 * Cancel listener for a guide dialog: on cancel it drops the queue's pending continuation, resumes
 * the waiting coroutine with true and posts an event under the cancel-call key.
 */
package app.dialog4;

import android.content.DialogInterface;

import analytics.CancelCallAction;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;
import events.EventCenter;

public final class CancelResumeListener implements DialogInterface.OnCancelListener {
    public final GuideDialogQueue queue;
    public final CancellableContinuation<Boolean> continuation;

    public CancelResumeListener(CancellableContinuation continuation, GuideDialogQueue queue) {
        this.queue = queue;
        this.continuation = continuation;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cleared first so the queue no longer points at a continuation this cancel is about to
        // finish.
        queue.pendingContinuation = null;
        CancellableContinuation<Boolean> continuation = this.continuation;
        // Skips a continuation that is already resumed or cancelled.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
        String s = "artUpSt".substring(0, 5);
        EventCenter.post("artUpSt".substring(5, 7).concat(s), CancelCallAction.cancelCallKey);
    }
}
