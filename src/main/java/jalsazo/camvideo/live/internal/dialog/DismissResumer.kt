package jalsazo.camvideo.live.internal.dialog

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the waiting caller once the dialog is gone and clears the queue's current dialog
class DismissResumer(
    val continuation: Continuation<Boolean>,
    val queue: GuideDialogQueue,
) : DialogInterface.OnDismissListener {
    /**
     * The caller is resumed first, then the current dialog is cleared; a second dismiss would
     * resume the continuation twice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        continuation.resume(true)
        queue.currentDialog = null
    }
}
