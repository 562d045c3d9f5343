/*
 * Reacts to a ban status: when not banned it starts the dialog task, and when banned it cancels
 * any running dialog job.
 */
package app.main.activity

import app.call.DialogScheduler
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.live.PunishBanLiveInfo

object BanLiveHandler : (PunishBanLiveInfo) -> Unit {
    override fun invoke(banLiveInfo: PunishBanLiveInfo) {
        if (!banLiveInfo.isBan) {
            DialogScheduler.startDialogTask()
        } else {
            DialogScheduler.dialogJob?.let {
                it.cancel()
                // The reference is cleared after cancelling, so a repeated ban event skips both
                // the cancel and the log.
                DialogScheduler.dialogJob = null
                Logger2.logDebug("xh" + "s-log", "ca" + "ncel")
            }
        }
    }
}
