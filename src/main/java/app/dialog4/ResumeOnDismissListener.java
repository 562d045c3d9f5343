package app.dialog4;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends the intro step of the guide dialog queue when its dialog is dismissed, however it was
 * closed: the dialog was shown, so the waiting step resumes with true. A dismiss after the queue
 * was cancelled resumes nothing.
 */
public final class ResumeOnDismissListener implements DialogInterface.OnDismissListener {
    public final CancellableContinuation<Boolean> continuation;

    public ResumeOnDismissListener(CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }
}
