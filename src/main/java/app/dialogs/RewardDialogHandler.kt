/*
 * Handles the sign-in reward result. A non-null reward opens the reward dialog with the dialog's
 * source, or an empty string when there is none. The host's dialog is dismissed in every case,
 * including a null result.
 */
package app.dialogs

import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData
import app.dialogs.SignRewardDialog.RewardDialogLauncher

class RewardDialogHandler(
    val host: SignInDialog
) : Function1<SignRewardData?, Unit> {
    override fun invoke(data: SignRewardData?) {
        if (data != null) {
            val activity = host.activity
            val source = host.fromSource.value ?: ""
            RewardDialogLauncher.showRewardDialog(activity, data, source, "si" + "gn_in")
        }
        host.defaultDialog?.dismiss()
    }
}
