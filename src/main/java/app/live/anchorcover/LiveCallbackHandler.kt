/*
 * Receives callbacks from the live pusher's RTC layer and passes them to the shared
 * LiveStreamController session. Failure and success results are posted to session.handler as
 * runnables, so their handling runs on that handler's thread rather than on the callback thread.
 * Volume reports update RtcController.counter and may post a bus event. The stats and mute
 * callbacks only log, apart from the session updates they make.
 */
package app.live.anchorcover

import app.callbacks.IntLogHelper
import app.callreport.AppClock
import app.callreport.ChatStateManager
import app.config13.ActivityStack
import app.config13.Logger2
import app.bus.EventBus as AppEventBus
import app.flags.BoolLogHelper
import app.flags.StringHelper
import app.live.ui2.FloatWindowManager
import app.rtc.RtcController
import app.strings.TextResolver
import app.text.LabelHelper
import io.agora.rtc2.IRtcEngineEventHandler
import live.room.model.IntObjectHolderA as DataEvent
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback

class LiveCallbackHandler(@JvmField val session: LiveStreamController) : ILiveCallback {

    override fun onAudioVolumeIndication(audioVolumeInfoArr: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, volume: Int) {
        super.onAudioVolumeIndication(audioVolumeInfoArr, volume)
        // Keep the highest volume reported so far
        if (volume > RtcController.counter) {
            RtcController.counter = volume
        }
        // The maximum is updated before this threshold check, so quiet reports still raise it. For
        // example, a volume of 15 posts nothing, while 16 posts unless a call or private chat is
        // active.
        if (volume > 15) {
            if (AppClock.isInCall()) {
                return
            }
            if (ChatStateManager.ChatStateHolder.getInstance().isPrivateChatActive()) {
                return
            }
            // The raw info array is forwarded as is, so subscribers may receive null.
            AppEventBus.post(DataEvent(77836, audioVolumeInfoArr))
        }
    }

    override fun onFailed(code: Int, msg: String) {
        // While the session is not resumed, the failure is dropped rather than queued for later.
        if (!session.resumed) return
        session.handler.post(ErrorCodeRunnable(code, session, msg))
    }

    override fun onRtcAudioVideoStats(videoState: String, videoState2: Int, audioState: Int, thirdStat: Int, fourthStat: Int) {
        super.onRtcAudioVideoStats(videoState, videoState2, audioState, thirdStat, fourthStat)
        // Logged only once, the first time both values are positive
        if (videoState2 > 0 && audioState > 0 && !session.isJoinPending) {
            val builder = StringBuilder()
            LabelHelper.appendLabeled("RtcAudioVideoStats type=on", builder, videoState, "it=,b", videoState2)
            Logger2.logDebug(LiveStreamController.TAG, builder.append(TextResolver.resolve("ps=,f")).append(audioState).toString())
            session.isJoinPending = true
        }
    }

    override fun onSuccess(videoState: Int, audioState: Int, msg: String) {
        // A float_live success is only logged and discarded when any of the three foreground or
        // PiP conditions holds; otherwise it falls through to the normal dispatch below.
        if (session.getLiveType() == "float_live") {
            if (ActivityStack.topActivity != null
                || PipController.enterFromFront
                || FloatWindowManager.pipActive) {
                val builder = StringBuilder()
                StringHelper.appendPart("Success ignored:action=on", 23, 25, "Success ignored:action=on".substring(0, 23), builder)
                builder.append(videoState)
                StringHelper.appendPart("id=,u", 3, 5, "id=,u".substring(0, 3), builder)
                Logger2.logError(LiveStreamController.TAG, builder.append(audioState).toString())
                return
            }
        }

        val builder = StringBuilder()
        StringHelper.appendPart("Success action=on", 15, 17, "Success action=on".substring(0, 15), builder)
        builder.append(videoState)
        StringHelper.appendPart("id=,u", 3, 5, "id=,u".substring(0, 3), builder)
        IntLogHelper.appendAndLog(builder, audioState, LiveStreamController.TAG)
        session.handler.post(UserEventRunnable(videoState, audioState, session))
    }

    override fun onUserMuteVideo(videoState: Int, audioState: Boolean) {
        // The session is updated first, so the log line follows the state change.
        session.onUserMuteVideo(videoState, audioState)
        val builder = StringBuilder()
        StringHelper.appendPart("UserMuteVideo uid:on", 18, 20, "UserMuteVideo uid:on".substring(0, 18), builder)
        builder.append(videoState)
        StringHelper.appendPart("uted:,m", 5, 7, "uted:,m".substring(0, 5), builder)
        BoolLogHelper.appendAndLog(builder, audioState, LiveStreamController.TAG)
    }
}
