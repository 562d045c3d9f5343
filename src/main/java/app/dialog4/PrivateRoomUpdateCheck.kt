/*
 * Decides whether the private room name dialog is shown in the guide dialog queue and reports the
 * outcome through continuation. run fetches the current room and branches on the result. Success
 * with call ability on resumes false; success with a null room or ability off launches
 * PrivateRoomOfferCheck. PrivateRoomOfferCheck shows the dialog and resumes true on dismiss, or
 * resumes false when nothing can be shown.
 */
package app.dialog4

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import app.dialog6.PrivateRoomNameDialog
import app.privateroom.ProfileServiceHolder
import app.paging.Failure
import app.paging.Success
import app.filter.AppLog
import app.text.TextUtil
import app.util.ErrorLogger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PrivateRoomUpdateCheck(
    private val dialogHost: GuideDialogQueue,
    private val continuation: Continuation<Boolean>) {

    /**
     * coroutineScope makes run wait for the launched PrivateRoomOfferCheck child before returning.
     */
    suspend fun run() = coroutineScope {
        val result = ProfileServiceHolder.getService().fetchCurrentRoom()
        when(result) {
            is Success<*> -> {
                val info = result.value as PrivateRoomInfo?
                val tag = "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14)
                val builder = StringBuilder()
                TextUtil.appendParts("eckShowPrivateRoomUpdateDialog :ch", 32, 34,
                        "eckShowPrivateRoomUpdateDialog :ch".substring(0, 32), builder)
                AppLog.info(tag, builder.append(info).toString())
                // A null room info falls into the else branch, so it is treated like call ability
                // being off.
                if(info != null && info.isCallAbilityOn) {
                    continuation.resume(false)
                } else {
                    launch(block = PrivateRoomOfferCheck(continuation, dialogHost))
                }
            }
            is Failure<*> -> {
                // A cancellation failure is neither logged nor resumed; results other than Success
                // or Failure also leave the continuation untouched.
                if(result.error !is CancellationException) {
                    val tag = "ideDialogQueueGu".substring(14, 16) + "ideDialogQueueGu".substring(0, 14)
                    val builder = StringBuilder()
                    TextUtil.appendParts("eckShowPrivateRoomUpdateDialog getRoomInfo error:ch", 49, 51,
                            "eckShowPrivateRoomUpdateDialog getRoomInfo error:ch".substring(0, 49), builder)
                    ErrorLogger.logError(result.error, builder, tag)
                    continuation.resume(false)
                }
            }
            else -> {}
        }
    }

    /**
     * Launched as a child block. It must either attach the dismiss hook or resume false, so the
     * caller always has a path to an answer.
     */
    private class PrivateRoomOfferCheck(
            private val continuation: Continuation<Boolean>,
            private val dialogHost: GuideDialogQueue) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Without an activity there is nothing to show the dialog in.
            val fragment = dialogHost.activity?.let {
                PrivateRoomNameDialog.show(it, "om_mainfr".substring(7, 9) + "om_mainfr".substring(0, 7))
            }
            if(fragment != null) {
                // The continuation is resumed only on dismiss, so the caller stays suspended while
                // the dialog is open.
                fragment.onDismissListener = ResumeWithTrue(continuation)
            } else {
                continuation.resume(false)
            }
        }

        private class ResumeWithTrue(
            private val continuation: Continuation<Boolean>) : () -> Unit {
            override fun invoke() {
                // No active check is made here; a continuation accepts one resume, so this must
                // run at most once per check.
                continuation.resume(true)
            }
        }
    }
}
