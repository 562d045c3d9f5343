/*
 * Runs when the follow-status request succeeds: it closes the fragment's dialog, resets the room's
 * follow status to 0, redraws the buttons, posts a ParamTag event, shows a toast and sends an
 * analytics event tagged with the fragment's mode type.
 */
package app.telterix.ui

import app.analytics4.EventLogger
import app.config13.ToastUtil
import app.bus.EventBus
import app.analytics4.EventLogger as EventTracker
import app.util.StringDecoder
import live.party.ParamTag
import jalsazo.camvideo.live.R

class OnFollowDismissed(private val fragment: ProfileInfoDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.dialog?.dismiss()
        // Cleared before refreshButtonState so the redraw sees the new status; nothing changes
        // here when roomInfo is null.
        fragment.roomInfo?.roomFollowStatus = 0
        fragment.refreshButtonState()
        EventBus.post(ParamTag(4169, 0))
        ToastUtil.showShortRes(R.string.rcq)
        val followKey = "".plus("follow")
        val modeType = fragment.modeTypeLazy.toString()
        val logger = EventLogger(StringDecoder.decode("mber_quitme"))
        EventTracker.track("pety", logger, followKey, "de_typemo", modeType)
        EventLogger.send(logger, false, 3)
    }
}
