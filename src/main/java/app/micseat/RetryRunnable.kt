package app.micseat

import app.live.anchorcover.PartyMicPresenter
import app.rtc.RtcHelper
import app.user3.UserManager

/**
 * Runnable posted by the room controllers; [kind] selects what runs against [target].
 * 14: the party mic presenter, on resume, sets the local audio from the user's own seat (mic
 * events are dropped while it is not resumed); until the room info has arrived it tries again
 * every second while resumed.
 */
class RetryRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val presenter = target as PartyMicPresenter
                val roomInfo = presenter.viewModel.roomInfo.value
                if (roomInfo == null) {
                    if (presenter.resumed) {
                        presenter.handler.postDelayed(this, 1000L)
                    }
                    return
                }
                val account = UserManager.findSelfMicUser(roomInfo, null)
                // Without a taken seat the local audio stays muted.
                if (account == null || account.micStatus != "taken") {
                    RtcHelper.muteLocalAudioStream(true)
                } else {
                    RtcHelper.muteLocalAudioStream(account.soundStatus != "on")
                }
            }
        }
    }
}
