/*
 * The caller is resumed at most once: a SafeContinuation throws IllegalStateException on a second
 * resume, so only the first of the negative, dismiss or cancel callbacks may run.
 */
package app.dialog4;

import android.app.Dialog;

import app.dialog3.DialogCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

/**
 * Turns the dialog buttons into a single ReportOption result for a suspended caller.
 */
public final class ReportBlockChoice implements DialogCallback {
    public final Continuation<ReportOption> continuation;

    public ReportBlockChoice(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    /**
     * A confirm resumes nothing, so the caller stays suspended until one of the other three
     * callbacks runs.
     */
    @Override // app.dialog3.DialogCallback
    public final void onConfirm() {
    }

    @Override
    public final void onNegative(Dialog anchorDialog) {
        anchorDialog.dismiss();
        ReportOption cardBinding = ReportOption.Report;
        continuation.resumeWith(cardBinding);
    }

    @Override
    public final void onDismiss(Dialog anchorDialog) {
        anchorDialog.dismiss();
        ReportOption cardBinding = ReportOption.Block;
        continuation.resumeWith(cardBinding);
    }

    @Override
    public final void onCancel() {
        // Cancel leaves the dialog as it is and only resumes the caller.
        ReportOption cardBinding = ReportOption.Cancel;
        continuation.resumeWith(cardBinding);
    }
}
