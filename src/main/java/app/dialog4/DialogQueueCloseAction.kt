/*
 * Close action for a guide dialog queue step: it logs the close, resumes the waiting coroutine
 * with true and clears the queue's current dialog.
 */
package app.dialog4

import kotlinx.coroutines.CancellableContinuation
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import app.config13.Logger2
import kotlin.coroutines.resume
import kotlin.Unit

class DialogQueueCloseAction(
        private val continuation: CancellableContinuation<Boolean>,
        private val dialogHost: GuideDialogQueue
) : () -> Unit {
    override fun invoke() {
        Logger2.logDebug("Gu" + "ideDialogQueue", "ca" + "mera retrieve close")
        // Resuming an already completed continuation would throw, so the resume only happens while
        // it is active; currentDialog is cleared either way.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        dialogHost.currentDialog = null
    }
}
