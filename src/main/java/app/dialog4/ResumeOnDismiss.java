/*
 * Dismiss listener that resumes a suspended caller with true once the dialog closes, so coroutine
 * code can wait for the dismiss.
 */
package app.dialog4;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeOnDismiss implements DialogInterface.OnDismissListener {
    public final CancellableContinuation<Boolean> continuation;

    public ResumeOnDismiss(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CancellableContinuation<Boolean> continuation = this.continuation;
        // The continuation may already be resumed or cancelled; resuming it again would throw, so
        // inactive ones are skipped.
        if (continuation.isActive()) {
            continuation.resumeWith(true);
        }
    }
}
