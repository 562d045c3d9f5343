/*
 * On a non-null MatchTimeInfo, restarts matching from the countdown dialog: it sets the static
 * pkStatus to 5, shows a toast, reposts the bus command, restarts the countdown and reports
 * PK_AGAIN_START.
 */
package pk.peldetra

import app.bus.EventBusHelper
import app.live.model.CustomCmdMessage
import jalsazo.camvideo.live.R
import app.live.model2.MatchTimeInfo
import report.PkReportType
import app.live3.RoomPkReporter
import app.config13.ToastUtil

class RematchHandler(val dialog: PkCountdownDialog) : (MatchTimeInfo?) -> Unit {
    override fun invoke(it: MatchTimeInfo?) {
            // A null result does nothing, leaving the status and the countdown untouched.
            if (it != null) {

                // 更新matchState状态为重新匹配
                PkCountdownDialog.pkStatus = 5
                ToastUtil.showShort(dialog.getString(R.string.skc))
                // 重新发送匹配状态的自定义消息
                EventBusHelper.post(CustomCmdMessage(69633, 5))
                dialog.startCountdown()
                RoomPkReporter.reportRoomPkWithDefaults(false, PkReportType.PK_AGAIN_START, 1, null, null, null, 57)
            }
        }
}
