package app.live.mic

import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Callback whose invoke accepts a mic user list and does nothing.
 */
object IgnoreMicListCallback : (List<LiveMicUserInfo>) -> Unit {
    override fun invoke(micList: List<LiveMicUserInfo>) {

    }
}
