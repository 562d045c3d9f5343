/*
 * Cancels matching: posts a bus command, reopens the room-enter dialog, then closes both the
 * loading dialog and the matching dialog.
 */
package pk.peldetra

import app.bus.EventBusHelper
import app.live.model.CustomCmdMessage

class CloseMatchHandler(val dialog: PkMatchingDialog) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
            EventBusHelper.post(CustomCmdMessage(69633, 1))
            // 重新打开 PkRoomEnterDialog
            PkRoomEnterDialog.PkRoomEnterDialogLauncher.show(dialog.activity)
            // 关闭当前的匹配对话框
            dialog.defaultDialog?.dismiss()
            dialog.dismiss()
        }
}
