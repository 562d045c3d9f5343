/*
 * Joins a shared RTC engine through RtcHelper, binds the anchor's remote video to a FrameLayout
 * chosen by room type, and reports render and decode milestones as analytics events. liveCallback
 * is registered with the engine on init, join and resume, and unregistered on pause and release.
 * Subclasses supply the live type, the float-room check and the render, release and first-frame
 * hooks that this flow calls into. The class-wide firstFrameReceived flag is reset by
 * tryJoinRtcRoom and set once per join by onFirstRenderSuccess. A failed render reposts itself
 * every 5000 ms through pendingRenderRetry, and the lifecycle methods cancel or re-arm that post.
 */
package app.live.anchorcover

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.analytics4.EventLogger
import androidx.lifecycle.lifecycleScope
import app.callreport.ChatStateManager
import app.callreport.AppClock
import eventbool.BoolParam
import app.bus.EventBus
import eventint.IntParam
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import app.live.model.CustomCmdMessage
import logappend.AppendLog
import app.config13.Logger2 as LiveLog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import pairtext.PairJoin
import app.live3.RoomReporter
import rotatehelp.PairText
import rotatehelp.RotatedLog
import rotatehelp.RotatedText
import rotatelog.RotatedInfo
import app.rtc.RtcHelper
import util.pair.IntObjectPair as RtcEvent
import textcodec.TextDecoder
import textjoin.TextRotator
import textlog.LogText
import app.user3.UserManager

/**
 * A concrete controller must supply the live type used in reports, whether it is a float room, and
 * the hooks for render completion, first-frame handling and engine release.
 */
abstract class LiveStreamController(
    view: View,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner
) : BaseRoomController(view, lifecycleOwner, false) {


    /**
     * Render target in pk mode; setupCurrentAnchorVideoRender uses it only when pkLive is set and
     * it is non-null, otherwise it renders into emLivePlayContainer.
     */
    @JvmField
    var hostContainer: ViewGroup? = null
    @JvmField
    var isJoinPending: Boolean = false
    /**
     * Seeded in onInitView from roomParams' anchor info, or false when any link in that chain is
     * null. It gates handleRtcEvent while not resumed and decides the client-role switch in
     * onResumed.
     */
    @JvmField
    var isAnchorLeave: Boolean = false
    @JvmField
    var renderRetryCount: Int = 0
    /**
     * Set to true by tryJoinRtcRoom when the engine is already in this channel's room.
     */
    @JvmField
    var hasReportSuccess: Boolean = false
    /**
     * Default render target, assigned by initLiveContainerByRoomType; it is null for private rooms
     * and is passed to rtcEnterRoom even when null.
     */
    @JvmField
    var emLivePlayContainer: FrameLayout? = null
    /**
     * Only read by getShouldMute and the onResumed log in this class; no method here writes it.
     */
    @JvmField
    var shouldMute: Boolean = false
    /**
     * Reset to false before every join attempt and on pause; within this class only
     * setHasReceivedVideo can set it to true.
     */
    @JvmField
    var hasReceivedVideo: Boolean = false
    /**
     * Carries the anchor uid and room id for the current channel; set in onInitView and nulled in
     * onRelease. Its presence decides whether onRelease releases the engine.
     */
    @JvmField
    var liveChannelInfo: LiveChannelInfo? = null
    /**
     * Overwritten in onUserJoined from the view model's room info, 0 when that chain is null;
     * onUserJoined uses it to decide which joined uids to mute.
     */
    @JvmField
    var mCurrentAnchorUid = 0

    /**
     * Built with this controller and handed to RtcHelper.addCallBack and removeCallBack as the
     * lifecycle changes.
     */
    @JvmField
    val liveCallback = LiveCallbackHandler(this)

    /**
     * Cancelled on the anchor's first rendered frame and in leaveChannel, onPaused, onResumed and
     * onRelease. It is a different object from pendingRenderRetry, so cancelling one leaves the
     * other posted.
     */
    @JvmField
    val retryRenderRunnable = androidx.appcompat.app.eA(this, 7)

    /**
     * The single render retry posted to handler, or null. setupCurrentAnchorVideoRender sets it on
     * failure and clears it on success; onPaused cancels the post but keeps the reference so
     * onResumed can repost it.
     */
    private var pendingRenderRetry: Runnable? = null

    init {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController <init>Ba", 32, 34,
                "seLiveStreamingController <init>Ba".substring(0, 32), StringBuilder()
            )
        )
    }

    companion object {
        /**
         * simpleName is taken from LiveStreamController itself, so every subclass instance logs
         * under the same tag.
         */
        @JvmField
        val TAG: String =
            TextDecoder.decode("-dq") +
                    LiveStreamController::class.java.simpleName

        // 是否已渲染主播的第一帧远端视频
        @JvmField
        val firstFrameReceived = AtomicBoolean(false)

        init {
            LiveLog.d(
                TextDecoder.decode("ting-logda"),
                TextDecoder.decode("seLiveStreamingController <clinit>Ba")
            )
        }

        /**
         * Static, but it acts on the controller it is given. Only the first frame for the
         * channel's anchor uid since the last join takes the success path: it cancels
         * retryRenderRunnable, sets the shared flag, calls onFirstRenderHandled and reports one
         * event. A frame for another uid, a repeat, or a null channel info reports a different
         * event instead. Example: with anchor 100, frames for 100, 100 and 300 give success,
         * other, other. The flag is shared by all controller instances.
         */
        @JvmStatic
        fun onFirstRenderSuccess(controller: LiveStreamController, uid: Int) {
            val channelInfo = controller.liveChannelInfo
            if (channelInfo != null && uid == channelInfo.getAnchorUidInt() &&
                !firstFrameReceived.get()
            ) {
                controller.handler.removeCallbacks(controller.retryRenderRunnable)
                LiveLog.d(TAG, TextDecoder.decode("ndleRenderSuccess,uid=ha") + uid)
                firstFrameReceived.set(true)
                controller.onFirstRenderHandled()
                controller.reportEvent(uid, TextDecoder.decode("rst_remote_video_framefi"))
                LiveLog.d(
                    TextDecoder.decode("ting-logda"),
                    TextDecoder.decode("seLiveStreamingController handleRenderSuccessBa")
                )
                return
            }
            LiveLog.i(TAG, TextDecoder.decode("ndleRenderSuccess,another uid=ha") + uid)
            controller.reportEvent(uid, TextDecoder.decode("other_first_remote_video_framean"))
            LiveLog.d(
                TextDecoder.decode("ting-logda"),
                TextDecoder.decode("seLiveStreamingController handleRenderSuccessBa")
            )
        }
    }

    /**
     * Reports the decode milestone, then posts a CustomCmdMessage with code 8204 and the uid on
     * EventBus. An override that skips super loses both steps.
     */
    open fun onFirstRemoteVideoDecoded(uid: Int) {

        reportEvent(uid, TextDecoder.decode("rst_remote_video_decodedfi"))
        EventBus.post(CustomCmdMessage(8204, uid))

        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController onFirstRemoteVideoDecodedBa")
        )
    }

    /**
     * Builds one analytics event tagged with the subclass's live type and the given event name,
     * plus anchor uid, live id, page mode, the uid, the pk flag and the room's entry source.
     * Float-live rooms return before anything is built, so nothing is reported for them.
     */
    fun reportEvent(uid: Int, event: String) {
        val liveType = getLiveType()
        if (liveType == "float_live") {
            LiveLog.d(
                TextDecoder.decode("ting-logda"),
                TextDecoder.decode("seLiveStreamingController report: Ba") + TextDecoder.decode("veType=li") + liveType
            )
            // 小窗口不上报
            return
        }

        val builder = EventLogger(TextDecoder.decode("ora_liveag"))
        EventLogger.putParams("pety", builder, liveType, "agest", event)
        // A null channel info still puts the key, with a null value.
        builder.put(TextDecoder.decode("chor_uidan"), liveChannelInfo?.getAnchorUidInt()?.toString())
        builder.put(TextDecoder.decode("ve_idli"), RoomReporter.liveId)
        val paramKey = TextDecoder.decode("de_typemo")
        // The key returned by each put call is the key passed to the next one, so the values land
        // in the order page mode, uid, pkLive, then room source.
        val followingKey = IntParam.put(
            uid, builder,
            IntParam.put(RoomReporter.pageMode, builder, paramKey, "tion_uidac"),
            "_pkis"
        )
        val finalKey = BoolParam.put(pkLive, builder, followingKey, "om_typero")
        // A null roomParams is reported as -1.
        builder.put(finalKey, (roomParams?.from ?: -1).toString())
        builder.report()

        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController report: Ba") + TextDecoder.decode("veType=li") + liveType
        )
    }

    /**
     * Mutes local audio before leaving, then cancels retryRenderRunnable. pendingRenderRetry is
     * left posted. rtcEngine!! throws NullPointerException if the engine is null.
     */
    fun leaveChannel() {
        RtcHelper.muteLocalAudioStream(true)
        val leaveChannel = RtcHelper.rtcEngine!!.leaveChannel()
        LiveLog.i(TAG, LogText.appendInt("er leaveChannel=us", StringBuilder(), leaveChannel))
        // 取消重试
        handler.removeCallbacks(retryRenderRunnable)
        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController leaveChannel: Ba") + TextDecoder.decode("aveChannel=le") + leaveChannel
        )
    }

    /**
     * The base version only logs; override it to react to a remote user's video mute state.
     */
    open fun onUserMuteVideo(uid: Int, mute: Boolean) {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController onUserMuteVideoBa", 41, 43,
                "seLiveStreamingController onUserMuteVideoBa".substring(0, 41), StringBuilder()
            )
        )
    }


    open fun onJoinChannel(uid: Int) {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController onJoinChannelBa", 39, 41,
                "seLiveStreamingController onJoinChannelBa".substring(0, 39), StringBuilder()
            )
        )
    }

    open fun onLeaveChannel(uid: Int) {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController onLeaveChannelBa", 40, 42,
                "seLiveStreamingController onLeaveChannelBa".substring(0, 40), StringBuilder()
            )
        )
    }

    /**
     * This and the other setters and getters below only assign or read the JvmField and add a log
     * line; none of them starts a render or a join.
     */
    fun setHasReportSuccess(hasReportSuccess: Boolean) {
        this.hasReportSuccess = hasReportSuccess
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMHasReportSuccessBa", 46, 48,
                "seLiveStreamingController setMHasReportSuccessBa".substring(0, 46), StringBuilder()
            )
        )
    }

    fun setHostContainer(hostContainer: ViewGroup?) {
        this.hostContainer = hostContainer
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMCurHostContainerBa", 46, 48,
                "seLiveStreamingController setMCurHostContainerBa".substring(0, 46), StringBuilder()
            )
        )
    }

    fun setCurrentAnchorUid(anchorUid: Int) {
        this.mCurrentAnchorUid = anchorUid
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMCurrentAnchorUidBa", 46, 48,
                "seLiveStreamingController setMCurrentAnchorUidBa".substring(0, 46), StringBuilder()
            )
        )
    }

    /**
     * setupCurrentAnchorVideoRender calls this in pk mode with the local user's uid; the base
     * version only logs.
     */
    open fun renderAnotherHostVideo(uid: Int) {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController renderAnotherHostVideoBa", 48, 50,
                "seLiveStreamingController renderAnotherHostVideoBa".substring(0, 48), StringBuilder()
            )
        )
    }

    fun setIsAnchorLeave(isSelfChat: Boolean) {
        this.isAnchorLeave = isSelfChat
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMIsAnchorLeaveBa", 43, 45,
                "seLiveStreamingController setMIsAnchorLeaveBa".substring(0, 43), StringBuilder()
            )
        )
    }

    open fun showAnchorLeave(show: Boolean) {
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController showAnchorLeaveBa", 41, 43,
                "seLiveStreamingController showAnchorLeaveBa".substring(0, 41), StringBuilder()
            )
        )
    }

    fun setHasReceivedVideo(hasReceivedVideo: Boolean) {
        this.hasReceivedVideo = hasReceivedVideo
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMHasReceivedVideoBa", 46, 48,
                "seLiveStreamingController setMHasReceivedVideoBa".substring(0, 46), StringBuilder()
            )
        )
    }

    fun setLiveChannelInfo(liveChannelInfo: LiveChannelInfo?) {
        this.liveChannelInfo = liveChannelInfo
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setMLiveChannelInfoBa", 45, 47,
                "seLiveStreamingController setMLiveChannelInfoBa".substring(0, 45), StringBuilder()
            )
        )
    }

    /**
     * Returns the value last stored by setCurrentAnchorUid or by onUserJoined.
     */
    fun getCurrentAnchorUid(): Int {
        val anchorUid = mCurrentAnchorUid
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMCurrentAnchorUidBa", 46, 48,
                "seLiveStreamingController getMCurrentAnchorUidBa".substring(0, 46), StringBuilder()
            )
        )
        return anchorUid
    }

    fun getIsAnchorLeave(): Boolean {
        val anchorLeave = isAnchorLeave
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMIsAnchorLeaveBa", 43, 45,
                "seLiveStreamingController getMIsAnchorLeaveBa".substring(0, 43), StringBuilder()
            )
        )
        return anchorLeave
    }

    fun getLiveCallback(): LiveCallbackHandler {
        val callback = liveCallback
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMLiveCallbackBa", 42, 44,
                "seLiveStreamingController getMLiveCallbackBa".substring(0, 42), StringBuilder()
            )
        )
        return callback
    }

    fun getHasReceivedVideo(): Boolean {
        val receivedVideo = hasReceivedVideo
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMHasReceivedVideoBa", 46, 48,
                "seLiveStreamingController getMHasReceivedVideoBa".substring(0, 46), StringBuilder()
            )
        )
        return receivedVideo
    }

    fun getShouldMute(): Boolean {
        val mute = shouldMute
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMShouldMuteBa", 40, 42,
                "seLiveStreamingController getMShouldMuteBa".substring(0, 40), StringBuilder()
            )
        )
        return mute
    }

    fun getLiveChannelInfo(): LiveChannelInfo? {
        val channelInfo = liveChannelInfo
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMLiveChannelInfoBa", 45, 47,
                "seLiveStreamingController getMLiveChannelInfoBa".substring(0, 45), StringBuilder()
            )
        )
        return channelInfo
    }

    fun getHasReportSuccess(): Boolean {
        val reportSuccess = hasReportSuccess
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMHasReportSuccessBa", 46, 48,
                "seLiveStreamingController getMHasReportSuccessBa".substring(0, 46), StringBuilder()
            )
        )
        return reportSuccess
    }

    fun getLivePlayContainer(): FrameLayout? {
        val container = emLivePlayContainer
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController getMLivePlayContainerBa", 47, 49,
                "seLiveStreamingController getMLivePlayContainerBa".substring(0, 47), StringBuilder()
            )
        )
        return container
    }


    /**
     * Does nothing while a call or any chat is active, or while the view model's gameIdText is
     * enter_room_failed. Otherwise it resets the video flags, registers liveCallback and asks
     * RtcHelper to enter the room. If the engine is already in this channel's room, the anchor is
     * rendered first and hasReportSuccess is set, and the enter request is still sent.
     */
    fun tryJoinRtcRoom() {
        val inAvChat = AppClock.isInCall()
        if (inAvChat || ChatStateManager.getInstance().isInAnyChat) {
            LiveLog.d(
                LogText.logThenDecode("Calling ignoredis", TAG, "ting-logda"),
                TextDecoder.decode("seLiveStreamingController tryJoinRtcRoomBa")
            )
            return
        }

        val parent = viewModel
        if (parent.gameIdText.value
            == "enter_room_failed"
        ) {
            LiveLog.d(
                LogText.logThenDecode("t enter live ,ignoredno", TAG, "ting-logda"),
                TextDecoder.decode("seLiveStreamingController tryJoinRtcRoomBa")
            )
            return
        }
        // Clearing the shared flag here lets onFirstRenderSuccess treat the next anchor frame as a
        // first frame again.
        hasReceivedVideo = false
        firstFrameReceived.set(false)
        RtcHelper.addCallBack(liveCallback)

        liveChannelInfo?.let {
            // Already in the room: render now with isRenderFirstFrame true instead of waiting for
            // engine events.
            if (RtcHelper.currentRoomId == it.roomId) {

                hasReportSuccess = true
                setupCurrentAnchorVideoRender(it.getAnchorUidInt(), true)
                RotatedInfo.log(
                    "er has joined Channelus", 21, 23,
                    "er has joined Channelus".substring(0, 21), TAG
                )
            }
        }

        val channelName = LogText.logThenDecode("itAgoraAndJoinRoomin", TAG, "yJoinRtcRoomtr")
        RtcHelper.joinPending = false
        RtcHelper.rtcEnterRoom(channelName, emLivePlayContainer)
        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController tryJoinRtcRoomBa")
        )
    }

    /**
     * Only multi-mic and game rooms render; other room types only log. When the local user is on
     * mic or privately chatting, nothing is rendered and ret is forced to 0, so the attempt counts
     * as a success. Otherwise newUid is rendered into hostContainer for pk or emLivePlayContainer,
     * and ret starts at -1, so a missing container counts as a failure.
     */
    fun setupCurrentAnchorVideoRender(newUid: Int, isRenderFirstFrame: Boolean) {
        if (isMultiMic || isGameRoom2) {
            var ret = -1
            if (!ChatStateHolder.isOnMic(activity) && !ChatStateManager.getInstance().isPrivateChatting.get()) {
                // pk 连麦视频同步渲染
                val pkLive = this.pkLive && hostContainer != null
                if (pkLive) {
                    ret = RtcHelper.setRemoteVideoRender(
                        newUid, hostContainer!!,
                        isRenderFirstFrame
                    )
                    renderAnotherHostVideo(UserManager.getUserIdInt())
                } else {
                    // In a private room initLiveContainerByRoomType sets the container to null
                    // again. The let below is then skipped, ret stays -1 and a retry is scheduled.
                    if (emLivePlayContainer == null) {
                        RotatedLog.log(
                            "tupCurrentVideoRender,renderView is nullse", 40, 42,
                            "tupCurrentVideoRender,renderView is nullse".substring(0, 40), TAG
                        )
                        initLiveContainerByRoomType()
                    }

                    emLivePlayContainer?.let {
                        ret = RtcHelper.setRemoteVideoRender(
                            newUid, it,
                            isRenderFirstFrame
                        )
                    }
                }
                LiveLog.d(
                    TAG,
                    TextDecoder.decode("dateVideoRender,double=up") + pkLive +
                            TextDecoder.decode("esult=,r") + ret +
                            TextDecoder.decode("his=,t") + this
                )
            } else {
                // 上麦或私密房间时不渲染，直接视为成功
                ret = 0
                RotatedText.log(
                    "tupCurrentAnchorVideoRender pipse", 31, 33,
                    "tupCurrentAnchorVideoRender pipse".substring(0, 31), TAG
                )
                com.google.android.exoplayer2.util.u.b2(4148, null)
            }

            // A retry posted by an earlier call is cancelled here, so at most one retry is
            // pending; each failed attempt posts another one 5000 ms later. retryRenderRunnable
            // is a separate object and is unaffected by removeCallbacks on this runnable.
            pendingRenderRetry?.let { handler.removeCallbacks(it) }
            val retry = Runnable { setupCurrentAnchorVideoRender(newUid, isRenderFirstFrame) }
            // Example: ret -1 at t=0 posts a retry for t=5000. If that also fails it posts another
            // for t=10000, and so on until ret is 0, which clears pendingRenderRetry.
            if (ret == 0) {
                pendingRenderRetry = null
                // Runs on every success, including the on-mic path where nothing was rendered, so
                // it can run several times per join.
                onRenderComplete()
            } else {
                pendingRenderRetry = retry
                handler.postDelayed(retry, 5000L)
            }
        }
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController setupCurrentAnchorVideoRenderBa", 55, 57,
                "seLiveStreamingController setupCurrentAnchorVideoRenderBa".substring(0, 55), StringBuilder()
            )
        )
    }

    /**
     * reportEvent reads this; returning float_live stops every report.
     */
    abstract fun getLiveType(): String

    /**
     * Copies the channel info and the anchor-left state from roomParams and registers liveCallback
     * before any join.
     */
    override fun onInitView() {
        liveChannelInfo = roomParams?.liveChannelInfo
        isAnchorLeave = roomParams?.anchorInfo?.isLeft() ?: false
        // 添加事件回调
        RtcHelper.addCallBack(liveCallback)
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController initDataBa", 34, 36,
                "seLiveStreamingController initDataBa".substring(0, 34), StringBuilder()
            )
        )
    }

    /**
     * Resolves the play container when the view is bound, so a render that comes later finds it
     * set.
     */
    override fun bindView(view: View) {
        initLiveContainerByRoomType()

        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController initViewBa", 34, 36,
                "seLiveStreamingController initViewBa".substring(0, 34), StringBuilder()
            )
        )
    }

    /**
     * Cancels both retry posts and unregisters the listener. The engine is released only while
     * channel info is present, with shouldReleaseEngine deciding the argument. Nulling the channel
     * info afterwards means a second call skips the release.
     */
    override fun onRelease() {
        handler.removeCallbacks(retryRenderRunnable)
        pendingRenderRetry?.let { handler.removeCallbacks(it) }
        pendingRenderRetry = null
        // 删除事件回调
        RtcHelper.removeCallBack(liveCallback)
        // 重置配置

        if (liveChannelInfo != null) {
            RtcHelper.release(shouldReleaseEngine())
        }
        liveChannelInfo = null

        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController onDestroyBa", 35, 37,
                "seLiveStreamingController onDestroyBa".substring(0, 35), StringBuilder()
            )
        )
    }

    /**
     * Cancels both retry posts but keeps pendingRenderRetry so onResumed can repost it. The
     * listener stays registered in float rooms or while the user is on mic. The engine gets
     * lifecycle state 1 in every case.
     */
    override fun onPaused() {

        handler.removeCallbacks(retryRenderRunnable)
        pendingRenderRetry?.let { handler.removeCallbacks(it) }
        hasReceivedVideo = false
        if (!isFloatRoom() && !ChatStateHolder.isOnMic(activity)) {
            RtcHelper.removeCallBack(liveCallback)
        }
        RtcHelper.onLifecycleChanged(1)

        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController onPauseBa", 33, 35,
                "seLiveStreamingController onPauseBa".substring(0, 33), StringBuilder()
            )
        )
    }

    /**
     * In a game room whose anchor has left, a user who is not the anchor is set to client role 2.
     * A pending render retry is reposted with a fresh 5000 ms delay rather than run at once. Then
     * the listener is registered again and the engine gets lifecycle state 0.
     */
    override fun onResumed() {
        if (isGameRoom2) {
            if (isAnchorLeave) {
                if (!UserManager.isAnchor())
                    RtcHelper.setClientRole(2)
            }
        }

        handler.removeCallbacks(retryRenderRunnable)
        pendingRenderRetry?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 5000L)
        }
        LiveLog.i(
            TAG,
            TextDecoder.decode("Resume this=on") + this + TextDecoder.decode("ShouldMute=,m") + shouldMute
        )
        RtcHelper.addCallBack(liveCallback)
        RtcHelper.onLifecycleChanged(0)

        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController onResumeBa")
        )
    }

    abstract fun onLiveEvent(uid: Int, type: String)

    /**
     * Checked first in initLiveContainerByRoomType, and in onPaused to keep the listener
     * registered.
     */
    abstract fun isFloatRoom(): Boolean

    /**
     * Branches in the order float, game, multi-mic, private, and float and game rooms share one
     * container id. A room that matches none of these keeps its previous container. A private room
     * that is also float, game or multi-mic gets a container from the earlier branch.
     */
    fun initLiveContainerByRoomType() {
        if (isFloatRoom()) {
            emLivePlayContainer = activity.findViewById<FrameLayout>(R.id.h8s)
        } else if (isGameRoom2) {
            emLivePlayContainer = activity.findViewById<FrameLayout>(R.id.h8s)
        } else if (isMultiMic) {
            emLivePlayContainer = activity.findViewById<FrameLayout>(R.id.knf)
        } else if (isPrivateRoom()) {
            emLivePlayContainer = null
        }
        LiveLog.i(TAG, TextDecoder.decode("ivePlayContainer=mL") + emLivePlayContainer)
        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController initLiveContainerByRoomTypeBa")
        )
    }

    /**
     * Called after each successful setupCurrentAnchorVideoRender.
     */
    abstract fun onRenderComplete()

    /**
     * Passed to RtcHelper.release in onRelease.
     */
    abstract fun shouldReleaseEngine(): Boolean

    /**
     * Called from onFirstRenderSuccess once per join, on the anchor's first rendered frame.
     */
    abstract fun onFirstRenderHandled()

    abstract fun onRemoteStateChanged(muteState: Int)


    // 延迟300毫秒后重新加入房间
    fun handleReEnterRoom() {
        LiveLog.i(TAG, TextDecoder.decode("ndleReEnterRoom mIsAnchorLeave=ha") + isAnchorLeave)
        // The coroutine runs in lifecycleOwner's lifecycleScope, so a join still waiting on the
        // delay is cancelled when that scope ends. Each call launches its own delayed join, so two
        // calls within 300 ms both try to join.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            delay(300L)
            tryJoinRtcRoom()
        }
        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController handleReEnterRoomBa")
        )
    }

    /**
     * Ignores uid 0. Otherwise it refreshes mCurrentAnchorUid from the view model. In a game room,
     * a joined user who is neither the anchor nor the local user has remote audio and video muted,
     * and a report is sent. This is skipped when the anchor uid is 0 or less or isPrivateOrPk is
     * set. Example: with anchor 100 and local user 200, uid 300 is muted, while uids 100 and 200
     * are not.
     */
    open fun onUserJoined(uid: Int) {
        if (uid == 0) {
            LiveLog.d(
                "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
                TextRotator.join(
                    "seLiveStreamingController onUserJoinedBa", 38, 40,
                    "seLiveStreamingController onUserJoinedBa".substring(0, 38), StringBuilder()
                )
            )
            return
        }
        LiveLog.i(
            TAG,
            TextDecoder.decode("ndleUserJoined,uid=ha") + uid +
                    TextDecoder.decode("sSupportTakeMicRoom()=,i") + isPrivateOrPk
        )
        // Reads the anchor uid from the view model rather than from liveChannelInfo, defaulting to
        // 0, which turns off the mute branch below.
        mCurrentAnchorUid = viewModel.roomInfo.value?.anchorInfo?.anchorUid?.toInt() ?: 0

        if (isGameRoom2) {
            val builder = StringBuilder()
            RotatedText.appendPair("ndleUserJoined,uid=ha", builder, uid, "CurrentAnchorUid=,m")
            AppendLog.appendAndLog(builder, mCurrentAnchorUid, TAG)
            val myUid = UserManager.getUserIdInt()
            val anchorUid = mCurrentAnchorUid
            if (uid != anchorUid && anchorUid > 0 && uid != myUid && !isPrivateOrPk) {

                // rtcEngine!! throws NullPointerException if the engine is null at this point.
                val engine = RtcHelper.rtcEngine!!
                val muteRemoteAudioStream = engine.muteRemoteAudioStream(uid, true)
                val muteRemoteVideoStream = engine.muteRemoteVideoStream(uid, true)
                LiveLog.e(
                    TAG,
                    PairJoin.join("teAudio=mu", StringBuilder(), muteRemoteAudioStream, "uteVideo=,m", muteRemoteVideoStream)
                )
                val eventKey = TextDecoder.decode("legal_linkil")
                val detailBuilder = StringBuilder()
                PairText.appendTwo(
                    "veRoom muteAudio=li", detailBuilder, muteRemoteAudioStream,
                    "uteVideo=,m", muteRemoteVideoStream
                )
                val detail = detailBuilder.append(TextDecoder.decode("uteAll,m")).toString()
                RoomReporter.report(uid, eventKey, detail)
            }

            val channelInfo = liveChannelInfo
            if (channelInfo != null && uid == channelInfo.getAnchorUidInt()) {
                com.google.android.exoplayer2.util.u.b2(4141, null)
            }
        }

        LiveLog.d(
            TextDecoder.decode("ting-logda"),
            TextDecoder.decode("seLiveStreamingController onUserJoinedBa")
        )
    }

    /**
     * Acts only when resumed or when the anchor has not left. Code 20484 re-renders the channel's
     * anchor, or uid 0 when there is no channel info, with isRenderFirstFrame false. Code 20483
     * calls tryJoinRtcRoom. Any other code only logs.
     */
    fun handleRtcEvent(it: RtcEvent) {
        when (it.code) {
            20484 -> {
                if (resumed || !isAnchorLeave) {
                    setupCurrentAnchorVideoRender(liveChannelInfo?.getAnchorUidInt() ?: 0, false)
                }
            }

            20483 -> {
                if (resumed || !isAnchorLeave) {
                    tryJoinRtcRoom()
                }
            }
        }
        LiveLog.d(
            "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8),
            TextRotator.join(
                "seLiveStreamingController handleRtcEventBa", 40, 42,
                "seLiveStreamingController handleRtcEventBa".substring(0, 40), StringBuilder()
            )
        )
    }
}
