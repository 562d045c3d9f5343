package app.call.video

import app.analytics4.EventLogger
import app.config11.CallScene
import app.config13.ActivityStack
import app.config13.Logger2
import app.config13.SoundCache
import app.flags.StringDecoder
import app.interview.audio.AgoraEventHandler

/**
 * Listens for the onJoinChannelSuccess callback.
 * This callback occurs when the local user successfully joins the channel.
 */
class JoinChannelSuccessAction(val fragment: VideoCallFragment2) : () -> Unit {
    override fun invoke() {
        Logger2.logDebug(VideoCallFragment2.TAG, StringDecoder.decode("JoinChannelSuccessListener isResumed=on") + fragment.isResumed)
        // The connection state and outgoing-call setup change only while the fragment is resumed.
        // A join that arrives in the background only counts toward the report below.
        if (fragment.isResumed) {
            fragment.joinChannelTime = System.currentTimeMillis()
            fragment.callViewModel?.apply {
                // The join counter is reset on a successful resumed join, so the report below
                // fires only for repeated joins that were not reset.
                AgoraEventHandler.eventCount = 0
                isCallEstablished = true
                if (!isComing) {
                    Logger2.logDebug("u", "outGoingCallRoomEnter")
                    callEngine?.stopEffect()
                    // The call request is guarded, so a second join does not send it twice.
                    if (!hasStarted.getAndSet(true)) {
                        requestCall()
                    }
                    // For callMode 1 outside the callback scene, the ring effect is restarted
                    // after it is stopped. The -1 argument is passed straight to the player.
                    if (callMode == 1 && callExtraInfo.callScene.value != CallScene.CallBack.value) {
                        Logger2.logError("u", "dq-call onPlayEffect outGoingCallRoomEnter")
                        callEngine?.playEffect(SoundCache.ringSoundId, -1)
                    }
                }
            }
        }

        // A join count of 2 or more is reported together with the channel, the resumed state and
        // the top activity.
        if (AgoraEventHandler.eventCount >= 2) {
            EventLogger(StringDecoder.decode("tion_call_queryac")).let {
                it.put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("in_callbackjo"))
                it.put(StringDecoder.decode("annelch"), fragment.callViewModel?.channelId.toString())
                it.put(StringDecoder.decode("untco"), AgoraEventHandler.eventCount.toString())
                it.put(StringDecoder.decode("_resumeis"), fragment.isResumed.toString())
                it.put(StringDecoder.decode("tac"), ActivityStack.topActivity?.localClassName.toString())
                it.report()
            }
        }
    }
}
