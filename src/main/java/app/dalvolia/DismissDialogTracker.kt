/*
 * Runs as a one-argument callback that ignores its argument; each call posts a bus event, shows a
 * toast, reports the elapsed time and then dismisses the captured dialog.
 */
package app.dalvolia

import app.config13.ToastUtil
import app.bus.EventBus
import app.live.model.NotificationCmdMessage
import app.live3.RoomReporter
import jalsazo.camvideo.live.R

/** Posts the kick-out notification, shows the toast, reports the elapsed time and closes the dialog. */
class DismissDialogTracker(startTimeMillis: Long, dialog: UserInfoCardDialogFragment) : (Any?) -> Unit {
    @JvmField
    val dialog: UserInfoCardDialogFragment = dialog

    @JvmField
    val startTimeMillis: Long = startTimeMillis

    override fun invoke(m: Any?) {
        EventBus.postEvent(NotificationCmdMessage(8212, null))
        ToastUtil.showShortRes(R.string.ry1)
        // A start of 1000 and a current time of 4500 give a reported duration of 3500 ms.
        val duration = System.currentTimeMillis() - this.startTimeMillis
        RoomReporter.reportWatchStat(duration, "ki" + "ck_out", "su" + "ccess")
        this.dialog.dismissAllowingStateLoss()
    }
}
