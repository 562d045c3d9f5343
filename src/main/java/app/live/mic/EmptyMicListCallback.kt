package app.live.mic

import jalsazo.camvideo.live.live.data.LiveMicUserInfo

/**
 * Callback that takes a list of mic users and ignores it.
 */
object EmptyMicListCallback : (List<LiveMicUserInfo>) -> Unit {
    override fun invoke(micList: List<LiveMicUserInfo>) {

    }
}
