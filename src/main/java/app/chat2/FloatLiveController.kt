/*
 * Drives the floating live-stream window on top of the shared live stream controller. It decides
 * whether audio is muted, joins or reuses an RTC room through RtcHelper, binds the anchor's remote
 * video to the play container, and swaps the cover, loading and player views. onResumed schedules
 * refreshRunnable, which calls leaveLiveRoom, which rejoins through joinLiveRoom or
 * tryJoinRtcRoom. RTC callbacks and main-thread bus events then update the shared flags
 * renderViewSet, hasJoined and the received-video flag.
 */
package app.chat2

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.bus.AutoRegister
import app.live.ui2.FloatWindowManager
import app.config13.ActivityStack
import app.config13.Logger2 as LoggingManager
import util.pair.IntObjectPair as CommonRtcEvent
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.flags.StringHelper
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.liveroom.audit.LiveRoomHost
import app.live.anchorcover.LiveRoomFragment
import app.live.anchorcover.LiveStreamController
import app.live.anchorcover.PipUtils
import app.live.ui.LiveRoomActivity
import app.callreport.ChatStateManager
import app.rtc.RtcHelper
import com.jalsazo.lib.ralratia.ServiceLocator
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.ResourceImages
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class FloatLiveController constructor(
    floatView: EvroNexView,
    activity: FragmentActivity,
    val errorCallback: (Int, Int) -> Unit
) : LiveStreamController(floatView, activity) {

    val floatView = floatView
    /**
     * Reset on every resume. joinLiveRoom resets the float view in the same-room path only after
     * 3000 ms or more; resumed at 10000 and joining at 12000 leaves it as is.
     */
    var lastActiveTime = System.currentTimeMillis()
    /**
     * Guards setRemoteRenderView so binding is retried until one call returns 0. leaveLiveRoom and
     * onFirstRemoteVideoDecoded clear it to force a new binding.
     */
    var renderViewSet = false
    /**
     * Set when a new room is entered and cleared once the anchor joins or the first frame arrives;
     * within this class it is read only for logging.
     */
    var hasJoined = false
    /**
     * When true, onResumed skips the cover and the refresh, as an active picture-in-picture does.
     */
    var isInPip = false
    /**
     * Posted with a delay by onResumed and at once by event 4142, and removed in onPaused so a
     * pending refresh cannot run after pausing.
     */
    val refreshRunnable = Runnable { leaveLiveRoom() }

    override fun isFloatRoom(): Boolean = true

    /**
     * Mute defaults to true. It is lifted only when no activity is current, the float window
     * cannot be shown and the stat params carry a non-empty live id. The result is only stored;
     * callers apply it to RtcHelper.
     */
    fun updateMuteState() {
        var mute = true
        if (ActivityStack.currentActivity == null && !FloatWindowManager.canShowFloat()) {
            if (ActivityStack.currentActivity == null &&
                !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).getStatParams().liveId)
            ) {
                mute = false
            }
        }
        shouldMute = mute
        LoggingManager.logD("dating-log", "BaseLiveStreamingController setMShouldMute")
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "houldMute=mS".substring(10, 12) + "houldMute=mS".substring(0, 10) + getShouldMute()
        )
    }

    fun setRemoteRenderView() {
        if (renderViewSet) return
        val info = getLiveChannelInfo() ?: return
        val uid = info.getAnchorUidInt()
        // Without a play container nothing is bound and the flag stays false, so a later call
        // retries.
        getLivePlayContainer()?.let { container ->
            val result = RtcHelper.engineWrapper.setRemoteVideoRender(uid, container, false)
            LoggingManager.logD(
                "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
                "asSetRenderView=mH".substring(16, 18) + "asSetRenderView=mH".substring(0, 16) + result
            )
            // Only a result of 0 counts as bound; any other code lets the next call try again.
            this.renderViewSet = result == 0
        }
    }

    fun joinLiveRoom(info: LiveChannelInfo?) {
        // Info is stored before validation, so a rejected join still leaves it for later
        // refreshes.
        setLiveChannelInfo(info)

        // Valid means a non-empty token on a game or show room, and the controller must also be
        // resumed.
        if (!isFloatRoomValid() || !resumed) {
            LoggingManager.logD(
                "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
                "dateLiveInfo,float,not agora liveup".substring(33, 35) +
                    "dateLiveInfo,float,not agora liveup".substring(0, 33)
            )
            return
        }

        // Without channel info the anchor uid falls back to 0.
        setCurrentAnchorUid(getLiveChannelInfo()?.getAnchorUidInt() ?: 0)
        updateMuteState()

        // The RTC configuration gets the freshly computed mute flag before any room work.
        RtcHelper.rtcConfig(getLiveChannelInfo(), getShouldMute())

        val channelInfo = getLiveChannelInfo()
        // RTC mode shows the container and hides the player view and loading image. The layout is
        // refreshed only when the float view is on screen.
        if (channelInfo != null && channelInfo.token != null && floatView != null) {
            floatView.useRtcMode = true
            ViewUtils.setVisibleOrGone(floatView, true)
            ViewUtils.setVisibleOrGone(floatView.playerView, false)
            val rtcContainer = floatView.containerLayout
            if (rtcContainer != null) {
                ViewUtils.setVisibleOrGone(rtcContainer, true)
            }
            floatView.rtcVisible = true
            val placeholderImage = floatView.loadingImage
            if (placeholderImage != null) {
                ViewUtils.setVisibleOrGone(placeholderImage, false)
            }
            if (floatView.isShown) {
                floatView.updateLayout()
            }
        }

        // One flag mutes both the local microphone and every remote audio stream.
        RtcHelper.muteLocalAudioStream(getShouldMute())
        RtcHelper.muteAllRemoteAudioStreams(getShouldMute())

        val newRoomId = info?.roomId
        // A null or empty room id never counts as the same room, even when the current id equals
        // it.
        val isSameRoom = RtcHelper.currentRoomId == newRoomId && !TextUtils.isEmpty(newRoomId)

        LoggingManager.logD(
            StringHelper.decode("-FloatLiveStreamingdq"),
            StringHelper.decode("sJoined=ha") + isSameRoom + ',' + newRoomId +
                StringHelper.decode("IsJoinRoom=,m") + hasJoined
        )

        // Already in this room with video received, or on the engine's first join: the view is
        // rebound and the float view reset without entering again.
        if (isSameRoom && (getHasReceivedVideo() || RtcHelper.engineWrapper.firstJoin)) {
            LoggingManager.logD(
                StringHelper.decode("-FloatLiveStreamingdq"),
                StringHelper.decode("oat,mIsJoinRoom=fl") + hasJoined +
                    StringHelper.decode("HasReceivedVideo=,m") + getHasReceivedVideo()
            )
            setRemoteRenderView()
            releaseFloatView()
            return
        }

        LoggingManager.logD(
            StringHelper.decode("-FloatLiveStreamingdq"),
            StringHelper.decode("houldMute=mS") + getShouldMute() + StringHelper.decode("irst=,f") + RtcHelper.engineWrapper.firstJoin
        )

        hasJoined = isSameRoom && getHasReceivedVideo()
        // Same room without video: the connection is kept and the float view is reset only after
        // 3000 ms since resume. A new room shows the cover, clears the entering flag, registers
        // the live callback and enters the room before binding.
        if (isSameRoom) {
            setRemoteRenderView()
            hasJoined = false
            if (System.currentTimeMillis() - lastActiveTime >= 3000L) {
                releaseFloatView()
            }
        } else {
            floatView?.showCoverWithFade()
            hasJoined = true
            RtcHelper.enteringRoom.set(false)
            RtcHelper.addCallBack(getLiveCallback())
            RtcHelper.rtcEnterRoom(StringHelper.decode("oat_live_oldfl"), getLivePlayContainer())
            // Binding right after entering may fail; the first-frame callbacks call
            // setRemoteRenderView again.
            setRemoteRenderView()
        }

        LoggingManager.logInfo(
            StringHelper.decode("-FloatLiveStreamingdq"),
            StringHelper.decode("sJoined=ha") + isSameRoom + StringHelper.decode("isible=,v") +
                ViewUtils.isVisible(rootView)
        )

        // A positive max-viewer count turns local video off.
        if (ServiceLocator.get(LiveRoomHost::class.java).getMaxViewers() > 0) {
            LoggingManager.logD("dq-FloatLiveStreaming", "re take mic")
            RtcHelper.enableLocalVideo(false)
        }
    }

    /**
     * A null token, or a room that is neither a game nor a show room, makes this false.
     */
    fun isFloatRoomValid(): Boolean = getLiveChannelInfo() != null && (getLiveChannelInfo()?.token?.isNotEmpty() == true && (getLiveChannelInfo()?.isGameRoom() == true || getLiveChannelInfo()?.isShowRoom() == true))

    /**
     * Acts as the refresh step. It clears the video flags and leaves the RTC channel only when the
     * current room differs from this info and no chat is active. It then restores the info, shows
     * the cover and reapplies mute. The anchor-left flag sends it through tryJoinRtcRoom,
     * otherwise through joinLiveRoom.
     */
    fun leaveLiveRoom() {
        setHasReceivedVideo(false)
        renderViewSet = false
        val info = getLiveChannelInfo()
        if (info != null) {
            if (RtcHelper.currentRoomId != info.roomId && !ChatStateManager.getInstance().isInAnyChat) {
                LoggingManager.logD("dq-FloatLiveStreaming", "leaveChannel.uid=" + info.uid)
                RtcHelper.leaveChannel()
                setLiveChannelInfo(info)
            }
            floatView?.showCoverWithFade()
            LoggingManager.logD(
                StringHelper.decode("-FloatLiveStreamingdq"),
                StringHelper.decode("Resume muteLocalVolume:on") + getShouldMute() +
                    StringHelper.decode("IsAnchorLeave=,m") + getIsAnchorLeave()
            )
            RtcHelper.muteLocalAudioStream(getShouldMute())
            RtcHelper.muteAllRemoteAudioStreams(getShouldMute())
            RtcHelper.enteringRoom.set(false)
            if (getIsAnchorLeave()) {
                RtcHelper.rtcConfig(getLiveChannelInfo(), getShouldMute())
                tryJoinRtcRoom()
            } else {
                joinLiveRoom(getLiveChannelInfo())
            }
        }
        setRemoteRenderView()
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "ndleResumeFloatLiveha".substring(19, 21) + "ndleResumeFloatLiveha".substring(0, 19)
        )
    }

    /**
     * Called once video is known to flow, after the first frame or when an existing room is
     * reused.
     */
    fun releaseFloatView() {
        floatView?.reset()
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "deLoadinghi".substring(9, 11) + "deLoadinghi".substring(0, 9)
        )
    }

    /**
     * With no mask view nothing changes, not even visibility. The cover is loaded through Glide
     * with the mipmap placeholder only when b is true and the device is not an emulator.
     */
    fun loadCover(s: String?, b: Boolean) {
        if (floatView != null) {
            val imageView = floatView.maskView
            if (imageView != null) {
                floatView.setMaskVisible(b)
                if (b && !DeviceUtils.isEmulator(floatView.context)) {
                    ResourceImages.loadDrawableIntoTarget(
                        ResourceImages.withPlaceholder(Glide.with(floatView.context).load(s), R.mipmap.loe),
                        R.mipmap.loe
                    ).into(imageView)
                }
            }
        }
    }

    /**
     * Only logs the code; a failure changes no state here.
     */
    override fun onLiveEvent(code: Int, msg: String) {
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "ndleFailed = ha".substring(13, 15) + "ndleFailed = ha".substring(0, 13) + code
        )
    }

    /**
     * Records the resume time and recomputes mute. For a valid room outside picture-in-picture it
     * shows the cover and refreshes.
     */
    override fun onResumed() {
        super.onResumed()
        lastActiveTime = System.currentTimeMillis()
        updateMuteState()
        if (isFloatRoomValid()) {
            if (PipUtils.isPipActive() || isInPip) {
                LoggingManager.logD(
                    "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
                    "s pip viewha".substring(10, 12) + "s pip viewha".substring(0, 10)
                )
            } else {
                if (getLiveChannelInfo() != null) floatView?.showCoverWithFade()
                // With a live room activity of room type 0 or 1, the refresh waits 1000 ms. Any
                // other type, including null room params, or no such activity refreshes at once.
                val liveRoomActivity = ActivityStack.findActivity(LiveRoomActivity::class.java)
                if (liveRoomActivity is LiveRoomActivity) {
                    if (liveRoomActivity.roomParams?.getRoomType() != 0 && liveRoomActivity.roomParams?.getRoomType() != 1) {
                        leaveLiveRoom()
                        return
                    }
                    handler.postDelayed(refreshRunnable, 1000L)
                } else {
                    leaveLiveRoom()
                }
            }
        } else {
            LoggingManager.logD(
                "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
                "oat,not agora livefl".substring(18, 20) + "oat,not agora livefl".substring(0, 18)
            )
        }
    }

    override fun onPaused() {
        super.onPaused()
        setHasReceivedVideo(false)
        // Undoes the callback registration from joinLiveRoom and drops any pending refresh.
        RtcHelper.removeCallBack(getLiveCallback())
        handler.removeCallbacks(refreshRunnable)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCommonRtcEvent(event: CommonRtcEvent) {
        handleRtcEvent(event)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        if (!isFloatRoomValid()) return
        when (event.code) {
            // Code 4099 leaves the channel and marks the anchor as gone, so the next leaveLiveRoom
            // rejoins through tryJoinRtcRoom.
            4099 -> {
                leaveChannel()
                setIsAnchorLeave(true)
            }
            4142 -> {
                val payload = event.payload
                // Only a non-empty String payload triggers a refresh, and only while resumed.
                if (payload is String && payload.length > 0 && resumed) {
                    handler.post(refreshRunnable)
                }
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        updateMuteState()
    }

    override fun onRelease() {
        super.onRelease()
        // Clears the shared room id and first-join flag so a later joinLiveRoom does not reuse the
        // old room.
        if (shouldReleaseEngine()) {
            RtcHelper.currentRoomId = ""
            RtcHelper.engineWrapper.firstJoin = false
        }
        RtcHelper.removeCallBack(getLiveCallback())
    }

    override fun shouldReleaseEngine(): Boolean {
        LoggingManager.logD(StringHelper.decode("-FloatLiveStreamingdq"), StringHelper.decode("ReleaseAll floatis"))
        val inRoom = RtcHelper.roomActive.get()
        LoggingManager.logD(
            StringHelper.decode("-FloatLiveStreamingdq"),
            StringHelper.decode("Clicked=is") + inRoom + StringHelper.decode("asEnter=,h") + LiveRoomFragment.started
        )
        // True only when no RTC room is active and the live room fragment has not started.
        return !inRoom && !LiveRoomFragment.started
    }

    override fun onRenderComplete() {
        ViewUtils.setVisibleOrGone(rootView, true)
    }

    override fun getLiveType(): String {
        // i evaluates to 8, so the last two characters of the literal move to the front.
        val i = 10 - 2 % 10
        return "oat_livefl".substring(i, 10) + "oat_livefl".substring(0, i)
    }

    override fun onRemoteStateChanged(i: Int) {
        // Any remote state change hides the root view and clears the video flag. The cover appears
        // only for the anchor uid, which is 0 without channel info, and errorCallback always gets
        // code 13 with the uid.
        ViewUtils.setVisibleOrGone(rootView, false)
        setHasReceivedVideo(false)
        if (i == (getLiveChannelInfo()?.getAnchorUidInt() ?: 0)) {
            floatView?.showCoverWithFade()
        }
        errorCallback(13, i)
    }

    override fun onLeaveChannel(i: Int) {
        super.onLeaveChannel(i)
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "LeaveChannel = on".substring(15, 17) + "LeaveChannel = on".substring(0, 15) + i
        )
    }

    override fun onUserJoined(i: Int) {
        super.onUserJoined(i)
        // Only the anchor's join matters; mute is re-read and applied to RTC only while resumed.
        if (i == (getLiveChannelInfo()?.getAnchorUidInt() ?: 0)) {
            hasJoined = false
            LoggingManager.logInfo(
                StringHelper.decode("-FloatLiveStreamingdq"),
                StringHelper.decode("UserJoined = on") + i + StringHelper.decode("ShouldMute=,m") + getShouldMute()
            )
            if (resumed) {
                updateMuteState()
                RtcHelper.muteLocalAudioStream(getShouldMute())
                RtcHelper.muteAllRemoteAudioStreams(getShouldMute())
            }
        }
    }

    override fun onFirstRenderHandled() {
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "FirstRemoteVideoFrameon".substring(21, 23) + "FirstRemoteVideoFrameon".substring(0, 21)
        )
        // While resumed, the first frame binds the view if still unbound, marks video as received
        // and resets the float view.
        if (resumed) {
            setRemoteRenderView()
            hasJoined = false
            setHasReceivedVideo(true)
            releaseFloatView()
        }
    }

    override fun onFirstRemoteVideoDecoded(i: Int) {
        super.onFirstRemoteVideoDecoded(i)
        // Cleared first so setRemoteRenderView binds again even if an earlier call succeeded.
        renderViewSet = false
        LoggingManager.logD(
            "-FloatLiveStreamingdq".substring(19, 21) + "-FloatLiveStreamingdq".substring(0, 19),
            "FirstRemoteVideoDecodedon".substring(23, 25) + "FirstRemoteVideoDecodedon".substring(0, 23)
        )
        if (resumed) {
            setRemoteRenderView()
            hasJoined = false
            setHasReceivedVideo(true)
            releaseFloatView()
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // do nothing
    }
}
