/*
 * Receives a sign-in status, posts it on the event bus and stores its status code in
 * TaskStatusHolder, using 0 for null. It then decides whether to show the sign-in dialog. The
 * continuation gets false when no dialog appears, and true once a shown dialog is dismissed.
 */
package app.dialog4

import app.dialogs.SignInDialog
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import app.config11.TaskStatusHolder
import app.bus.EventBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.Unit

class SignInStatusHandler(
        private val forceShow: Boolean,
        private val dialogHost: GuideDialogQueue,
        private val continuation: Continuation<Boolean>) : (SignInStatus?) -> Unit {

    override fun invoke(status: SignInStatus?) {
        EventBus.bus.post(status)
        TaskStatusHolder.signInStatus = status?.status ?: 0
        val cont = continuation
        // && binds tighter than ||, so forceShow alone is enough: a null status with forceShow
        // true still shows the dialog.
        val shouldShow = status != null && status.showSignIn() || forceShow

        if (shouldShow) {
            val fragment = SignInDialog.Launcher.show(dialogHost.activity, "op" + "en_application")
            // A null fragment means nothing was shown, so the caller is resumed with false at
            // once.
            if (fragment != null) {
                fragment.onDismissListener = ResumeWithTrueCallback(cont)
            } else {
                cont.resume(false)
            }
        } else {
            cont.resume(false)
        }
    }
}
