/*
 * Reacts to room events posted on the event bus by driving the RTC engine: taking and leaving a
 * mic seat, toggling the local microphone, and muting or restoring remote audio. Each engine call
 * is logged and reported through RoomReporter. On failure, leaveMic, takeMic and adjustMicVolume
 * post a re-enter-room request (takeMic only for -7 and -1) and resend the mic action through
 * LiveMicViewModel. remoteAudioMuted is the shared state: bindView restores it for roomType 2,
 * room updates and release clear it, and 77838 events set it after muteAllRemoteAudio succeeds.
 * bindView must run before the handlers, since they read the lateinit micViewModel.
 */
package app.live.anchorcover

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.callreport.AppClock
import app.callreport.ChatStateManager.ChatStateHolder
import app.live.ui2.FloatWindowManager
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.decode.StringDecoder
import app.bus.AutoRegister
import app.bus.EventBus as LiveEventBus
import live.party.ParamTag
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.live.model2.MicUpdate
import app.live.model2.MuteSoundInfo
import live.room.model.IntObjectHolderA as EvbeRoEvent
import lat.LiveMicViewModel
import liveroom.controller.BaseRoomController
import app.logging.ErrorLogAppender
import app.logging.IntLogAppender
import app.logrotate.RotatedLogger
import app.logtext.LogText
import app.micseat.RetryRunnable
import app.micseat.findSelfMicUser
import app.live3.RoomReporter
import app.rtc.RtcHelper
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * 派对房麦位事件处理: 上麦/下麦/麦克风开关/远端音频静音.
 */
@AutoRegister
class PartyMicPresenter : BaseRoomController {

    /**
     * Activity-scoped view model, so it is shared with anything else that asks
     * ViewModelProvider(activity) for the same class; the event handlers, muteAllRemoteAudio and
     * the failure paths all read it.
     */
    private lateinit var micViewModel: LiveMicViewModel
    /** 远端音频静音标志 */
    private var remoteAudioMuted = false
    /**
     * Set only for roomType 2, so the first onRoomInfoUpdated keeps the muted state restored from
     * the float window's room instead of clearing it.
     */
    private var skipNextRoomUpdate = false
    /** onResumed 时投递, onDestroy 时移除. */
    private val retry1s = RetryRunnable(this, 14)

    constructor(parent: View, lifecycleOwner: LifecycleOwner)
        : super(parent, lifecycleOwner, false) {
    }

    override fun bindView(view: View) {
        val params = roomParams
        // Any other roomType, or null params, leaves both flags untouched.
        if (params != null && params.roomType == 2) {
            skipNextRoomUpdate = true
            // No room kept by the float window means remote audio starts unmuted.
            remoteAudioMuted = FloatWindowManager.liveParam?.muted ?: false
        }
        micViewModel = ViewModelProvider(activity)[LiveMicViewModel::class.java]
        val head = "itViewin".substring(0, 6)
        val message = "itViewin".substring(6, 8) + head
        Logger2.logInfo(logTag, message)
    }

    override fun onRelease() {
        // After release the flag is false, so the next muteAllRemoteAudio from onResumed or the
        // 77835 refresh restores remote audio instead of keeping it muted.
        remoteAudioMuted = false
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // Example for roomType 2 with a restored value of true: the first update only clears
        // skipNextRoomUpdate and keeps true, and the second update sets the flag to false.
        if (skipNextRoomUpdate) {
            skipNextRoomUpdate = false
            return
        }
        remoteAudioMuted = false
    }

    /** 下麦; 失败时重新进房并上报. */
    fun leaveMic() {
        // Local video is switched off before the engine leaves the mic, and stays off whatever the
        // result.
        RtcHelper.enableLocalVideo(false)
        val result = RtcHelper.engineWrapper.leaveMic()
        Logger2.logInfo(logTag, LogText.build("oraLeaveMic leaveMicResult=ag", StringBuilder(), result))
        RoomReporter.reportOperation(StringDecoder.decode("ave_micle"), result)
        val sceneInfo = viewModel.roomInfo.value?.profileInfo
        val sceneKey = sceneInfo?.takeMicWayKey
        // sceneType is set on both success and failure; a missing roomInfo, profileInfo or key
        // falls back to the decoded default.
        RoomReporter.sceneType = sceneKey ?: StringDecoder.decode("")
        // Only result 0 counts as success: the two bus events are posted and nothing is resent.
        if (result == 0) {
            LiveEventBus.post(EvbeRoEvent(77840, StringDecoder.decode("avele")))
            LiveEventBus.post(EvbeRoEvent(77846, false))
            return
        }
        Logger2.logInfo(logTag, StringDecoder.decode("oraLeaveMic reEnterRoomag"))
        // On any nonzero result the re-enter request comes first and the mic action is resent
        // after it. micId is -1 when no room info or own mic user is found, and liveId falls back
        // when roomParams is null.
        reenterRoomOnFailure()
        val account = viewModel.roomInfo.value?.let {
            UserManager.findSelfMicUser(it, null)
        }
        val micId = account?.micId ?: -1
        val params = roomParams
        LiveMicViewModel.sendMicAction(
            micViewModel,
            StringDecoder.decode("avele"),
            micId,
            params?.liveId ?: StringDecoder.decode("")
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the runnable that onResumed posts, so it cannot run after destruction.
        handler.removeCallbacks(retry1s)
        super.onDestroy(owner)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: EvbeRoEvent) {
        // Every event is dropped while not resumed, including 77838, so a mute change posted in
        // that window is never recorded in remoteAudioMuted.
        if (!resumed) return
        val payload = event.payload
        when (event.position) {
            77825 -> {
                val selfUid = UserManager.getUid()
                val mic = payload as? MicUpdate
                // A payload that is not a MicUpdate, or a list without the own uid, gives a null
                // segment and so false for both flags: takeMic(false) runs and local audio is
                // muted.
                val segment = mic?.micList?.firstOrNull { it.uid == selfUid }
                val videoOpen = segment?.videoStatus == "on"
                val soundOpen = segment?.soundStatus == "on"
                takeMic(videoOpen)
                RtcHelper.muteLocalAudioStream(!soundOpen)
            }
            77826 -> {
                // Only a Boolean false leaves the mic; true and other payloads are ignored.
                if (payload is Boolean && !payload) {
                    leaveMic()
                }
            }
            77827 -> {
                if (payload is MuteSoundInfo) {
                    // Passes true, so a failed engine call here also requests a room re-entry.
                    muteAllRemoteAudio(payload.from, payload.muteSound, true)
                }
            }
            77828 -> {
                if (payload is MicUpdate) {
                    // A MicUpdate mutes unless changeType is "on", and a null changeEvent also
                    // mutes; a Boolean is used directly as the mute flag.
                    adjustMicVolume(payload.changeEvent?.changeType != "on")
                } else if (payload is Boolean) {
                    adjustMicVolume(payload)
                }
            }
            77830 -> {
                if (payload is MicUpdate) {
                    val changeUid = payload.changeEvent?.changeUid
                    // Only a change aimed at the current user leaves the mic and shows the toast.
                    if (UserManager.isMySelf(changeUid)) {
                        leaveMic()
                        ToastUtil.showShort(ResourceUtils.getString(R.string.r12))
                    }
                }
            }
            // ENT_REFRESH_MIC_SEAT
            77835 -> {
                // During a call or a private chat the whole refresh is skipped and only logged.
                if (!AppClock.isInCall() && !ChatStateHolder.getInstance().isPrivateChatting.get()) {
                    if (payload is MicUpdate) {
                        // Each userId reported by forEachKickedUser gets its remote audio unmuted,
                        // unless remoteAudioMuted is set.
                        micViewModel.forEachKickedUser(payload.micList) { userId ->
                            if (!remoteAudioMuted) {
                                RtcHelper.muteRemoteAudioStream(userId, false)
                            }
                        }
                        val ri = viewModel.roomInfo.value
                        val account = ri?.findMicUser(UserManager.getUid(), payload.micList)
                        // When no own mic user matches, the local stream is muted and takeMic is
                        // not called.
                        if (account == null) {
                            RtcHelper.muteLocalAudioStream(true)
                        } else {
                            // takeMic runs only for micStatus "taken", but local audio follows
                            // soundStatus whenever the user is found.
                            if (account.micStatus == "taken") {
                                takeMic(account.videoStatus == "on")
                            }
                            if (account.soundStatus == "on") {
                                RtcHelper.muteLocalAudioStream(false)
                            } else {
                                RtcHelper.muteLocalAudioStream(true)
                            }
                        }
                        // Applies the stored state again after the per-user calls, and does not
                        // request re-entry if the engine call fails.
                        muteAllRemoteAudio(null, remoteAudioMuted, false)
                    }
                } else {
                    RotatedLogger.log(
                        "ENT_REFRESH_MIC_SEAT\uff0crefresh ignoredEV", 36, 38,
                        "ENT_REFRESH_MIC_SEAT\uff0crefresh ignoredEV".substring(0, 36), logTag
                    )
                }
            }
            // ENT_NO_MIC_SEAT_SPEAKER
            77837 -> {
                if (payload is Int) {
                    val wrapper = RtcHelper.engineWrapper
                    // Mutes both the audio and the video of that uid regardless of
                    // remoteAudioMuted; both results are only logged, with no retry or re-entry.
                    val muteAudioResult = wrapper.muteRemoteAudioStream(payload, true)
                    val muteVideoResult = wrapper.muteRemoteVideoStream(payload, true)
                    val builder = StringBuilder()
                    StringAppender.appendRotated(
                        "ENT_NO_MIC_SEAT_SPEAKER muteRemoteAudioResult=EV", 46, 48,
                        "ENT_NO_MIC_SEAT_SPEAKER muteRemoteAudioResult=EV".substring(0, 46), builder
                    )
                    builder.append(muteAudioResult)
                    StringAppender.appendRotated(
                        "muteVideoRet , ", 13, 15, "muteVideoRet , ".substring(0, 13), builder
                    )
                    IntLogAppender.appendAndLog(builder, muteVideoResult, logTag)
                }
            }
            77838 -> {
                // Any other payload returns early and keeps the current flag.
                val info = payload as? MuteSoundInfo ?: return
                // This is where the flag follows successful muteAllRemoteAudio calls, since that
                // method posts 77838 instead of writing the field.
                remoteAudioMuted = info.muteSound
            }
        }
    }

    /**
     * 静音/恢复全部远端音频; 恢复时仍保持被踢用户静音.
     */
    fun muteAllRemoteAudio(
        from: String?,
        mute: Boolean,
        reenterOnFailure: Boolean,
    ) {
        // During a call nothing changes: there is no engine call and no 77838 event, so
        // remoteAudioMuted keeps its old value.
        if (AppClock.isInCall()) {
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "oraMuteAllRemoteAudio ignored,mute=ag", 35, 37,
                "oraMuteAllRemoteAudio ignored,mute=ag".substring(0, 35), builder
            )
            Logger2.logError(logTag, builder.append(mute).toString())
            return
        }
        val result = RtcHelper.engineWrapper.muteAllRemoteAudioStreams(mute)
        Logger2.logInfo(
            logTag,
            StringDecoder.decode("oraMuteAllRemoteAudio result=ag") + result +
                StringDecoder.decode("ute=,m") + mute
        )
        RoomReporter.reportOperation(StringDecoder.decode("te_all_remotemu"), result)
        // A failure posts no event, so the stored flag is not updated. Re-entry is requested only
        // when reenterOnFailure is true: the 77827 handler passes true, while the refresh and
        // resume paths pass false.
        if (result != 0) {
            if (reenterOnFailure) reenterRoomOnFailure()
            return
        }
        // Success is announced with the requested mute flag and the given source, which the 77838
        // handler then stores.
        LiveEventBus.post(EvbeRoEvent(77838, MuteSoundInfo(mute, from)))
        if (mute) return
        // On unmute, MuteRemoteAudioLambda unmutes the uids that forEachKickedUser yields from the
        // room's micList. The loop below then mutes every id in kickedIds, or the method returns
        // if kickedIds is null.
        micViewModel.forEachKickedUser(viewModel.roomInfo.value?.micList, MuteRemoteAudioLambda)
        val kicked = micViewModel.kickedIds ?: return
        for (uid in kicked) {
            try {
                RtcHelper.muteRemoteAudioStream(uid, true)
            } catch (e: Exception) {
                val tagHead = "s-logxh".substring(0, 5)
                val tag = "s-logxh".substring(5, 7) + tagHead
                val builder = StringBuilder()
                StringAppender.appendRotated(
                    "-securityForEach error dq", 23, 25,
                    "-securityForEach error dq".substring(0, 23), builder
                )
                ErrorLogAppender.appendAndLog(builder, e, tag)
                // A failure is logged and the loop moves on to the next kicked id.
                continue
            }
        }
    }

    override fun onResumed() {
        // Posted on every resume and removed only in onDestroy.
        handler.post(retry1s)
        // Applies the stored mute state again on each resume; a failure here never requests
        // re-entry.
        muteAllRemoteAudio(null, remoteAudioMuted, false)
        val rtc = RtcHelper
        // The video reset runs only when isAndroid15Plus passes and the own mic user has
        // videoStatus "on"; otherwise onResumed ends here.
        if (!RtcHelper.isAndroid15Plus()) return
        val account = viewModel.roomInfo.value?.let {
            UserManager.findSelfMicUser(it, null)
        }
        if (account == null || account.videoStatus != "on") return
        Logger2.logDebug(logTag, "re" + "set local video.")
        // The off call comes before the on call, so local video ends up enabled.
        rtc.enableLocalVideo(false)
        rtc.enableLocalVideo(true)
    }

    /** 上麦; 失败时上报, -7/-1 时重新进房. */
    fun takeMic(videoOpen: Boolean) {
        // Local video follows videoOpen before the engine call and is not reverted if the call
        // fails.
        RtcHelper.enableLocalVideo(videoOpen)
        val result = RtcHelper.engineWrapper.takeMic()
        Logger2.logInfo(logTag, LogText.build("oraTakenMic result=ag", StringBuilder(), result))
        RoomReporter.reportOperation(StringDecoder.decode("ke_micta"), result)
        // Example: -1 requests re-entry and then, being nonzero, also resends the mic action
        // below; -3 resends without re-entry; 0 only posts the 77846 event.
        if (result == -7 || result == -1) {
            Logger2.logInfo(logTag, StringDecoder.decode("oraTakenMic reEnterRoomag"))
            reenterRoomOnFailure()
        }
        if (result == 0) {
            LiveEventBus.post(EvbeRoEvent(77846, true))
        }
        if (result != 0) {
            val account = viewModel.roomInfo.value?.let {
                UserManager.findSelfMicUser(it, null)
            }
            val micId = account?.micId ?: -1
            LiveMicViewModel.sendMicAction(
                micViewModel,
                StringDecoder.decode("keta"),
                micId,
                roomParams?.liveId ?: StringDecoder.decode("")
            )
        }
    }

    /** 开关本地麦克风; 失败时重新进房并上报. */
    fun adjustMicVolume(mute: Boolean) {
        val result = RtcHelper.engineWrapper.muteLocalAudioStream(mute)
        Logger2.logInfo(logTag, LogText.build("oraAdjustMicVolume result=ag", StringBuilder(), result))
        RoomReporter.reportOperation(StringDecoder.decode("just_mic_volumead"), result)
        // The same tag goes into the success event and the resent mic action, so both carry the
        // requested state.
        val changeTag = if (mute) StringDecoder.decode("fof") else StringDecoder.decode("on")
        // Unlike takeMic, every nonzero result here requests re-entry.
        if (result == 0) {
            LiveEventBus.post(EvbeRoEvent(77840, changeTag))
        } else {
            Logger2.logInfo(logTag, StringDecoder.decode("oraAdjustMicVolume reEnterRoomag"))
            reenterRoomOnFailure()
            val account = viewModel.roomInfo.value?.let {
                UserManager.findSelfMicUser(it, null)
            }
            val micId = account?.micId ?: -1
            LiveMicViewModel.sendMicAction(
                micViewModel,
                changeTag,
                micId,
                roomParams?.liveId ?: StringDecoder.decode("")
            )
        }
    }

    /** 进房未失败时发出重新进房事件. */
    fun reenterRoomOnFailure() {
        // Skipped only while gameIdText is exactly "enter_room_failed"; a null value still posts
        // the 4130 event.
        if (viewModel.gameIdText.value != "enter_room_failed") {
            LiveEventBus.post(ParamTag(4130, null))
        }
    }

    companion object {
        @JvmField
        val logTag: String

        init {
            val builder = StringBuilder()
            // % binds tighter than -, so size is 3 - 2 = 1.
            val size = 3 - 2 % 3
            StringAppender.appendRotated("-dq", size, 3, "-dq".substring(0, size), builder)
            // logTag is built once when the class is initialised and is shared by every instance
            // and log call above.
            logTag = BooleanAppender.buildTag(PartyMicPresenter::class.java, builder)
        }
    }
}
