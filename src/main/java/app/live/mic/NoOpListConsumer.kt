/*
 * Consumer that takes a list of mic users and ignores it.
 */
package app.live.mic

import jalsazo.camvideo.live.live.data.LiveMicUserInfo

object NoOpListConsumer : (List<LiveMicUserInfo>) -> Unit {
    override fun invoke(micList: List<LiveMicUserInfo>) {

    }
}
