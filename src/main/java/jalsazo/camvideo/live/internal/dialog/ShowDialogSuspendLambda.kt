/*
 * Suspend callback that ignores its scope and asks the queue to show the startup permission
 * dialog.
 */
package jalsazo.camvideo.live.internal.dialog

import kotlinx.coroutines.CoroutineScope

class ShowDialogSuspendLambda(val queue: GuideDialogQueue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queue.showStartupPermissionDialog()
    }
}
