/*
 * Callback whose invoke accepts a mic user list and does nothing.
 */
package app.live.mic

import jalsazo.camvideo.live.live.data.LiveMicUserInfo

object SkipMicListCallback : (List<LiveMicUserInfo>) -> Unit {
    override fun invoke(micList: List<LiveMicUserInfo>) {

    }
}
