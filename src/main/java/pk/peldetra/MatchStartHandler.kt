/*
 * On an ErrorInfo, closes the loading dialog and reports PK_START with status 0 plus the error's
 * code and message.
 */
package pk.peldetra

import report.PkReportType
import app.live3.RoomPkReporter
import app.result.ErrorInfo

class MatchStartHandler(val dialog: PkRoomEnterDialog) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
            dialog.defaultDialog?.dismiss()
            RoomPkReporter.reportRoomPkWithDefaults(false, PkReportType.PK_START, 0, it.code, null, it.message, 17)
        }
}
