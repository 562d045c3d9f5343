/*
 * Used as a callback that unmutes the remote audio stream of the uid it receives, through
 * RtcHelper.
 */
package app.live.anchorcover

import app.rtc.RtcHelper

// 恢复指定 uid 的远端音频
object MuteRemoteAudioLambda : Function1<Int, Unit> {
    override fun invoke(uid: Int) {
        RtcHelper.muteRemoteAudioStream(uid, false)
    }
}
