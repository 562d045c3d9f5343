/*
 * Runs a non-party video room on an RTC engine: it joins the channel when a video room appears,
 * then turns bus events into mic, audio-mute and video-canvas calls on the engine. The room-info
 * observer sets roomConfig and posts seat-refresh and mute events back onto the bus, and this
 * class's own handlers pick them up, call the engine and report each result through RoomReporter.
 * roomConfig gates onLiveRoomEvent and onEvbeRoEvent, so those drop events until a video room has
 * been observed. muteSound is shared state: event 77838 sets it, and release, room refresh and
 * event 4109 clear it. Some failed engine calls set needsRejoin and call reenterRoom(true).
 */
package app.call.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.callreport.ChatStateManager as ChatStateHolder
import codec.StringCodec
import live.party.ParamTag
import app.event4.AppMainEvent
import jalsazo.camvideo.live.R
import app.live.model2.MicUpdate
import app.live.model2.MuteSoundInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.room.model.IntObjectHolderA as PartyRoomEvent
import live.room.model.IntObjectHolderDefault as PartyVideoEvent
import app.live.model.LiveRoomEntity
import app.live.model.NotificationCmdMessage
import app.live3.RoomReporter
import app.rtc.RtcController
import app.rtc.RtcHelper
import app.rtc.VideoCanvasConfig
import app.user3.UserManager
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.config13.ToastUtil
import lat.LiveMicViewModel

@AutoRegister
class EvbeRoFragment(
    view: View, owner: LifecycleOwner, liveRoomEnabled: Boolean) : AbstractLivePusher(view, owner, liveRoomEnabled) {

    /**
     * Assigned in bindView; as a lateinit, reading it before bindView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var micViewModel: LiveMicViewModel
    /**
     * When true, seat refresh (77835) skips unmuting remote users and, on the private-room path,
     * mutes all remote audio streams.
     */
    var muteSound: Boolean = false

    companion object {
        /**
         * Made from substrings of a short literal plus the simple class name, so renaming the
         * class changes the log tag.
         */
        @JvmField
        val TAG: String = "-dq".substring(1, 3) + "-dq".substring(0, 1) + EvbeRoFragment::class.java.simpleName
    }

    override fun isPartyMode(): Boolean = false

    override fun createVideoContainer(): ViewGroup? = null

    override fun bindView(rootView: View) {
        // The provider is scoped to the activity, so micViewModel is the same instance other
        // components of that activity get.
        val viewModelProvider = ViewModelProvider(activity)
        micViewModel = viewModelProvider[LiveMicViewModel::class.java]
        Logger.i(TAG, "itViewin".substring(6, 8) + "itViewin".substring(0, 6))
    }

    override fun onPusherReset() {
    }

    override fun onNetworkRecovered() {
    }

    /**
     * The base release runs first, then muteSound is cleared so the next room does not keep the
     * old remote-audio mute.
     */
    override fun onRelease() {
        super.onRelease()
        muteSound = false
    }

    override fun onRemoteVideoMuted(uid: Int, muted: Boolean) {
        // While any chat is active the request is dropped entirely: the engine is not called and
        // 94209 is not posted.
        if (ChatStateHolder.getInstance().isInAnyChat) {
            Logger.i(TAG, "lling do not handleca".substring(19, 21) + "lling do not handleca".substring(0, 19))
            return
        }
        engine?.muteRemoteVideoStream(uid, muted)
        // Other subscribers receive the uid and the muted flag together as a Pair.
        AppEventBus.post(PartyVideoEvent(94209, Pair(uid, muted)))
    }

    override fun setupEngine() {
        super.setupEngine()
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // A null room or a non-video room returns early, so roomConfig stays unset and the gated
        // handlers keep ignoring events.
        viewModel4.liveRoomInfo.observe(owner) { room ->
            if (room?.isVideoRoom != true) return@observe

            // Setting roomConfig here is what opens the gate in the party and live-room handlers.
            roomConfig = room
            joinChannel(room)

            val micList = room.micList
            val micUpdateAt = room.micUpdateAt
            Logger.d(TAG, "st" + "art micUpdateAt=" + micUpdateAt + " s" + "endRefreshMicSeat:" + micList)
            // The seat refresh comes back to this class as event 77835, and it is only posted when
            // the list has entries.
            if (!micList.isNullOrEmpty()) {
                AppEventBus.post(PartyRoomEvent(77835, MicUpdate(micUpdateAt, micList)))
            }

            muteSound = false
            // This class handles 77827 by unmuting all remote audio; on success it posts 77838,
            // which sets muteSound to false again.
            AppEventBus.post(PartyRoomEvent(77827, MuteSoundInfo(false, "mu" + "te_sound_from_other")))
        }
    }

    fun setMicMuted(mute: Boolean) {
        Logger.d(TAG, StringCodec.decode("oraAdjustMicVolumeag"))
        // With no engine nothing is logged after this point, reported or posted.
        val engine = this.engine ?: return
        val result = engine.muteLocalAudioStream(mute)
        RoomReporter.reportOperation(StringCodec.decode("just_mic_volumead"), result)
        Logger.d(TAG, StringCodec.decode("oraAdjustMicVolume result=ag") + result)
        // Both branches below need the state string, so it is chosen before the result check.
        val micState = if (mute) StringCodec.decode("fof") else StringCodec.decode("on")
        // A non-zero result marks a rejoin, re-enters the room and forwards micState with the
        // user's seat id; zero only posts 77840.
        if (result != 0) {
            Logger.d(TAG, StringCodec.decode("oraAdjustMicVolume handleReEnterRoomag"))
            needsRejoin = true
            reenterRoom(true)
            val roomInfo = viewModel.roomInfo.value
            // A null list searches the current room info; a missing room or a user not on a seat
            // gives seatId -1.
            val userInfo = if (roomInfo != null) roomInfo.findMicUser(UserManager.getUid(), null) else null
            val seatId = userInfo?.micId ?: -1
            LiveMicViewModel.sendMicAction(micViewModel, micState, seatId, roomParams?.liveId ?: StringCodec.decode(""))
        } else {
            AppEventBus.post(PartyRoomEvent(77840, micState))
        }
    }

    // --- EventBus handlers ---

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        onNetworkChanged(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        if (roomConfig == null) {
            return
        }

        // onLiveEnded sees every event that passes the gate, before the position switch.
        onLiveEnded(event)

        when (event.position) {
            4099 -> {
                leaveRoom()
                Logger.i(TAG, "ENT_LEAVE_ROOMEV".substring(14, 16) + "ENT_LEAVE_ROOMEV".substring(0, 14))
            }

            4109 -> {
                muteSound = false
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: NotificationCmdMessage) {
        // Punish handling runs for every notification; only code 8193 goes on past the filter.
        onPunishEvent(event)
        if (event.code != 8193) {
            return
        }

        val payload = event.payload
        // The preview is stopped before audio and video are re-enabled with the payload's mode,
        // and video mode then turns local video off.
        if (payload is LiveRoomEntity && payload.isVideoRoom) {
            // Stop old preview
            engine?.stopPreview()

            engine?.enableAudioVideo(1, payload.isVideoMode)
            if (payload.isVideoMode) {
                engine?.enableLocalVideo(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: PartyRoomEvent) {
        // Party events are ignored until a video room has been observed.
        if (roomConfig == null) {
            return
        }

        val data = event.payload
        when (event.position) {
            77825 -> {
                // Take mic
                Logger.d(TAG, StringCodec.decode("oraTakenMicag"))
                val engine = this.engine ?: return
                // Example: -7 sets needsRejoin, re-enters the room and also sends the mic action;
                // -3 only sends the mic action; 0 posts 77846 with true.
                val result = engine.takeMic()
                RoomReporter.reportOperation(StringCodec.decode("ke_micta"), result)
                Logger.d(TAG, StringCodec.decode("oraTakenMic result=ag") + result)
                if (result == -1 || result == -7) {
                    Logger.d(TAG, StringCodec.decode("oraAdjustMicVolume agoraTakenMicag"))
                    needsRejoin = true
                    reenterRoom(true)
                }
                if (result != 0) {
                    val roomInfo = viewModel.roomInfo.value
                    val userInfo = if (roomInfo != null) roomInfo.findMicUser(UserManager.getUid(), null) else null
                    val seatId = userInfo?.micId ?: -1
                    LiveMicViewModel.sendMicAction(micViewModel, StringCodec.decode("keta"), seatId, roomParams?.liveId ?: StringCodec.decode(""))
                }
                if (result == 0) {
                    AppEventBus.post(PartyRoomEvent(77846, true))
                }
            }

            77826 -> {
                // Leave mic
                Logger.d(TAG, StringCodec.decode("oraLeaveMicag"))
                val engine = this.engine ?: return
                val result = engine.leaveMic()
                RoomReporter.reportOperation(StringCodec.decode("ave_micle"), result)
                Logger.d(TAG, StringCodec.decode("oraLeaveMic leaveMicResult=ag") + result)
                // On failure the mic action is sent but, unlike taking the mic, no rejoin is
                // started.
                if (result == 0) {
                    AppEventBus.post(PartyRoomEvent(77840, StringCodec.decode("avele")))
                    AppEventBus.post(PartyRoomEvent(77846, false))
                } else {
                    val roomInfo = viewModel.roomInfo.value
                    val userInfo = if (roomInfo != null) roomInfo.findMicUser(UserManager.getUid(), null) else null
                    val seatId = userInfo?.micId ?: -1
                    LiveMicViewModel.sendMicAction(micViewModel, StringCodec.decode("avele"), seatId, roomParams?.liveId ?: StringCodec.decode(""))
                }
            }

            77827 -> {
                // A payload that is not a MuteSoundInfo ends handling here.
                val muteInfo = data as? MuteSoundInfo ?: return
                Logger.d(TAG, StringCodec.decode("oraMuteAllRemoteAudioag"))
                val engine = this.engine ?: return
                val result = engine.muteAllRemoteAudioStreams(muteInfo.muteSound)
                RoomReporter.reportOperation(StringCodec.decode("te_all_remotemu"), result)
                Logger.i(TAG, StringCodec.decode("oraMuteAllRemoteAudio result=ag") + result)
                // Returning here skips 77838, so muteSound keeps its old value when the engine
                // refuses the change.
                if (result != 0) {
                    needsRejoin = true
                    reenterRoom(true)
                    return
                }
                AppEventBus.post(PartyRoomEvent(77838, muteInfo))
                // After all remote audio is unmuted, forEachKickedUser runs a
                // RemoteAudioMuteAction over the current mic list, and each id in kickedIds has
                // its remote audio muted.
                if (!muteInfo.muteSound) {
                    micViewModel.forEachKickedUser(
                        viewModel.roomInfo.value?.micList,
                        RemoteAudioMuteAction(this)
                    )
                    micViewModel.kickedIds?.let { ids ->
                        for (id in ids) {
                            // The first exception is logged and ends the loop, so any later ids
                            // stay unmuted.
                            try {
                                this.engine?.muteRemoteAudioStream(id, true)
                            } catch (e: Exception) {
                                Logger.e("xh" + "s-log", "dq" + "-securityForEach error " + e)
                                break
                            }
                        }
                    }
                }
            }

            77828 -> {
                if (data is MicUpdate) {
                    // A null changeEvent or any changeType other than "on" mutes; for example
                    // "off" gives shouldMute true. A Boolean payload is used as is, and other
                    // payload types are ignored.
                    val shouldMute = data.changeEvent?.changeType != "on"
                    setMicMuted(shouldMute)
                } else if (data is Boolean) {
                    setMicMuted(data)
                }
            }

            77830 -> {
                ToastUtil.showShort(ResourceUtils.getString(R.string.ry1))
            }

            77835 -> {
                if (data is MicUpdate) {
                    Logger.d(TAG, "ent_refresh_mic_seat party,muteSound=ev".substring(37, 39) + "ent_refresh_mic_seat party,muteSound=ev".substring(0, 37) + muteSound)
                    val micUpdate = data
                    // Each uid that forEachKickedUser yields from the new list has its remote
                    // audio unmuted unless muteSound is set.
                    micViewModel.forEachKickedUser(
                        micUpdate.micList
                    ) { uid ->
                        if (!muteSound) {
                            engine?.muteRemoteAudioStream(uid, false)
                        }
                    }

                    // Unlike the other lookups, this one searches the incoming mic list; a null
                    // roomInfo leaves currentUser null.
                    val currentUser = viewModel.roomInfo.value?.findMicUser(
                        UserManager.getUid(),
                        micUpdate.micList
                    )
                    // The local mute is only changed when not busy, with no private chat active
                    // and in a private room. A user missing from the seats is muted, soundStatus
                    // "on" unmutes, and any other status mutes.
                    if (!ChatStateHolder.getInstance().isBusy.get()) {
                        if (!ChatStateHolder.getInstance().isPrivateChatActive() && isPrivateRoom()) {
                            if (currentUser == null) {
                                engine?.muteLocalAudioStream(true)
                            } else {
                                if (currentUser.soundStatus == "on") {
                                    engine?.muteLocalAudioStream(false)
                                } else {
                                    engine?.muteLocalAudioStream(true)
                                }
                            }

                            if (muteSound) {
                                engine?.muteAllRemoteAudioStreams(true)
                            }
                        }
                    }
                }
            }

            77837 -> muteRemoteStreams(event)

            77838 -> {
                if (data is MuteSoundInfo) {
                    // This is the only place muteSound takes its value from event data.
                    muteSound = data.muteSound
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: PartyVideoEvent) {
        when (event.position) {
            94208 -> {
                // While any chat is active, canvas events are ignored.
                if (ChatStateHolder.getInstance().isInAnyChat) {
                    Logger.i(TAG, "ora operation,in callag".substring(21, 23) + "ora operation,in callag".substring(0, 21))
                    return
                }

                val data = event.payload
                // Only the "remote_video" and "camera_preview" channels are bound; other names and
                // non-VideoCanvasConfig payloads do nothing.
                if (data is VideoCanvasConfig) {
                    if (data.channelName == "remote_video") {
                        RtcController.VideoRenderer.soundEngine(data, pusher = engine)
                    } else if (data.channelName == "camera_preview") {
                        RtcController.VideoRenderer.soundEngine(data, pusher = engine)
                        // Example: renderLocal false disables local video and mutes the local
                        // video stream; true enables it and unmutes it.
                        val isEnabled = data.renderLocal
                        engine?.enableLocalVideo(isEnabled)
                        engine?.muteLocalVideoStream(!isEnabled)
                    }
                }
            }
        }
    }

    override fun onResumed() {
        super.onResumed()
        // Only on Android 15 and later, and only when the current user's videoStatus is "on",
        // local video is switched off and then on again.
        if (RtcHelper.isAndroid15Plus()) {
            val roomInfo = viewModel.roomInfo.value
            val currentUser = if (roomInfo != null) roomInfo.findMicUser(UserManager.getUid(), null) else null

            // Restart local video while the current user's video is on
            if (currentUser?.videoStatus == "on") {
                Logger.d(TAG, "re" + "set local video.")
                engine?.enableLocalVideo(false)
                engine?.enableLocalVideo(true)
            }
        }
    }
}
