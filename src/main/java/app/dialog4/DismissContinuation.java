/*
 * Resumes a suspended caller with true when the dialog is dismissed; a SafeContinuation throws
 * IllegalStateException if resumed twice, so each instance serves one dismissal.
 */
package app.dialog4;

import android.content.DialogInterface;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class DismissContinuation implements DialogInterface.OnDismissListener {
    public final Continuation<Boolean> continuation;

    public DismissContinuation(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        continuation.resumeWith(Boolean.TRUE);
    }
}
