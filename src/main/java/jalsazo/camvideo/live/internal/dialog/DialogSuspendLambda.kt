package jalsazo.camvideo.live.internal.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog4.DialogQueueDrainer

// Switches to the main thread before working with the queue
class DialogSuspendLambda(val queue: GuideDialogQueue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dialogs must be created and shown on the main thread, whatever dispatcher the caller is
        // on.
        withContext(Dispatchers.Main, DialogQueueDrainer(null, queue) as suspend CoroutineScope.() -> Any?)
    }
}
