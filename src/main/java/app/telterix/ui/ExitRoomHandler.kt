/*
 * Success callback that closes the base dialog's pending dialog, sets the room status to 1 and
 * redraws the buttons. It then broadcasts, shows a toast and logs an event carrying the mode type.
 */
package app.telterix.ui

import app.analytics4.EventLogger
import app.bus.EventBus
import app.codec.StringCodec
import app.config13.ToastUtil
import app.analytics4.EventLogger as EventTracker
import live.party.ParamTag
import jalsazo.camvideo.live.R

class ExitRoomHandler(private val fragment: ProfileInfoDialog) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        fragment.defaultDialog?.dismiss()
        fragment.roomInfo?.roomFollowStatus = 1
        fragment.refreshButtonState()
        // ProfileInfoDialog.onRoomEvent ignores code 4169 unless its data is 2, so this post with
        // 1 leaves that dialog alone.
        EventBus.post(
            ParamTag(4169, 1)
        )
        ToastUtil.showShortRes(R.string.rcq)
        val logger = EventLogger(StringCodec.decode("mber_quitme"))
        EventTracker.putParams(
            "pety", logger, "on" + "ly_exit", "de_typemo",
            fragment.modeTypeLazy.toString()
            )
        logger.send()
    }
}
