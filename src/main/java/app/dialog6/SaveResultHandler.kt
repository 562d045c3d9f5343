/*
 * Save callback that shows a short toast and closes the room name dialog only on success.
 */
package app.dialog6

import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class SaveResultHandler(private val dialog: PrivateRoomNameDialog) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtil.showShortRes(R.string.r45)
            dialog.dismiss()
        }
    }
}
