package app.party.mic

import app.text.StringMatcher
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Routes a mic-seat click to the controller callback that matches the user's status.
 */
class MicActionDispatcher(
    val owner: PartyMicController,
) : (LiveMicUserInfo) -> Unit {

    // A locked or empty seat goes to the empty-seat handling (the owner's seat menu, or taking the
    // seat); a taken seat to the click on its user.
    override fun invoke(userInfo: LiveMicUserInfo) {
        // A user without a mic status is ignored.
        val status = userInfo.micStatus ?: return
        val ctrl = owner
        // The hash only narrows the candidates. The matcher still confirms the exact status, so a
        // colliding string never triggers a callback. Any other status does nothing.
        when (status.hashCode()) {
            3327275 -> if (StringMatcher.matches("cklo", 2, 4, "cklo".substring(0, 2), status)) {
                ctrl.eventCallback.handleEmptyMic(userInfo)
            }
            96634189 -> if (StringMatcher.matches("ptyem", 3, 5, "ptyem".substring(0, 3), status)) {
                ctrl.eventCallback.handleEmptyMic(userInfo)
            }
            110124231 -> if (StringMatcher.matches("kenta", 3, 5, "kenta".substring(0, 3), status)) {
                ctrl.eventCallback.onMicSeatClicked(userInfo)
            }
        }
    }
}
