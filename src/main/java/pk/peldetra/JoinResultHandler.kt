/*
 * Handles a match-join result: the loading dialog always closes, and only a non-null MatchTimeInfo
 * opens the matching dialog with its match time.
 */
package pk.peldetra

import app.bus.EventBusHelper
import app.live.model.CustomCmdMessage
import app.live.model2.MatchTimeInfo
import report.PkReportType
import app.live3.RoomPkReporter

class JoinResultHandler(val dialog: PkRoomEnterDialog) : (MatchTimeInfo?) -> Unit {
    override fun invoke(it: MatchTimeInfo?) {
            dialog.defaultDialog?.dismiss()

            // A null result leaves the enter dialog open and sends no report.
            it?.let { info ->
                EventBusHelper.post(CustomCmdMessage(69633, 2))
                PkMatchingDialog.PkMatchingDialogLauncher.show(
                    dialog.activity, info.matchTime
                )
                RoomPkReporter.reportRoomPkWithDefaults(false, PkReportType.PK_START, 1, null, null, null, 57)
                dialog.dismiss()
            }
        }
}
