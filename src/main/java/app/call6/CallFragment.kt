/*
 * Hosts the call screen inside a CallActivity. It reads the call parameters the activity carries,
 * copies them into an activity-scoped CallViewModel2, and builds a chain of lifecycle components
 * by wrapping the video engine in a connect layer and a loading layer. An optional scene-specific
 * loading layer and, for users who are not allowed interviewees, a payment component can wrap the
 * chain further. The outermost wrapper is kept in callRoom, and lifecycle callbacks and call
 * events are forwarded to it. initListeners writes into callViewModel, so it depends on initView
 * having assigned it; sticky wait-success events and system-call cancel commands arrive through
 * EventBus on the main thread.
 */
package app.call6

import android.app.ActivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.base3.BaseFragment
import app.base3.LifecycleDelegate2
import app.rtc.FaceBeautyConfig
import app.call.activity.CallActivity
import app.call.component.CallPayComponent
import app.call.video.VideoCallFragment2
import app.call8.CallViewModel2
import app.callreport.CallPageHolder
import app.callreport.CallSessionTracker
import app.callreport.ChatStateManager
import app.callreport.FromPageTracker
import lifecycle.EventReporter
import lifecycle.LifecycleListener
import app.config11.CallScene
import app.config11.CallType
import app.config11.HangupReason as FinishReason
import app.config13.CallCounter
import app.config13.Logger2 as Log2
import app.core4.AppContext
import app.draw.AppUtils
import app.event4.CallWaitSuccessEvent
import app.bus.AutoRegister
import app.finish.CallState
import app.incoming.ActiveIncomingStateHolder
import app.config13.AppInfoProvider
import app.log.LogHelper
import app.media.labels.MediaTypeLabels
import app.media.EventParams
import app.ref.ComponentMap
import app.event6.EventReporter as AnswerPageReporter
import app.strings.StringCodec
import org.greenrobot.eventbus.Subscribe as EventBusSubscribe
import app.user3.UserManager
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.msg.nimsdk.customcmd.SystemCallCmd
import org.greenrobot.eventbus.ThreadMode
import unnamed.KeyLogHelper

/**
 * 视频通话页面核心组件 (Wrapper)
 * 业务说明：负责组织视频通话所需的各种逻辑组件，包括业务逻辑组件和子 Fragment
 */
@AutoRegister
class CallFragment : BaseFragment() {

    /**
     * Assigned only in initListeners from the component map; onPause and onResume use it, and
     * reading this lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callEngine: VideoCallFragment2
    lateinit var callViewModel: CallViewModel2
    /**
     * Outermost component of the chain built in initListeners; null until then, so the safe calls
     * made before that do nothing.
     */
    var callRoom: LifecycleListener<CallState>? = null
    /**
     * Created in initListeners for every user, but only inserted into the chain when the user is
     * not an allowed interviewee.
     */
    lateinit var callHelper: CallPayComponent

    /**
     * Null when the host activity is not a CallActivity; the lazy values below then fall back to
     * their defaults, e.g. callState -1, isIncoming false and a video-type CallExtraInfo.
     */
    private val callActivity: CallActivity? by lazy { activity as? CallActivity }

    /**
     * Each lazy value is read from the activity once on first access, so later changes on the
     * activity are not seen here.
     */
    val channelId: String? by lazy {
        callActivity?.channelId
    }
    val callExtraInfo: CallExtraInfo by lazy {
        callActivity?.callExtraInfo ?: CallExtraInfo(callType = CallType.VIDEO)
    }
    /**
     * Compared against 4130 and 4132 in initView and against 1 in initListeners; -1 matches none
     * of them.
     */
    val callState: Int by lazy {
        callActivity?.callCode ?: -1
    }
    private val callType: CallType by lazy {
        callExtraInfo.callType
    }
    val sessionId: String? by lazy {
        callActivity?.targetUid
    }
    private val dialogWaitSecond: Int? by lazy {
        callActivity?.dialogWaitSeconds
    }
    val isIncoming: Boolean by lazy {
        callActivity?.incoming ?: false
    }
    private val readyFlag: Boolean by lazy {
        callActivity?.isEnough ?: false
    }
    private val agoraToken: String? by lazy {
        callActivity?.agoraToken
    }
    private val callTime: Long by lazy {
        callActivity?.requestCallTime ?: -1L
    }
    private val sceneCode: String? by lazy {
        callActivity?.callFrom
    }
    private val bizType: Int by lazy {
        callActivity?.rate ?: 0
    }
    private val statsInfo: MediaTypeLabels? by lazy {
        callActivity?.sceneHandler
    }
    private val signalType: Int by lazy {
        callActivity?.signal ?: 0
    }
    private val videoMode: Boolean by lazy {
        callActivity?.lineStatus ?: false
    }

    /**
     * Being sticky, the subscription also receives the last event of this type posted before the
     * subscriber registered.
     */
    @EventBusSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun callWaitSuc(event: CallWaitSuccessEvent) {
        val callData = event.callData
        // A null callData is ignored, and nothing is forwarded.
        if (callData != null) {
            // Without a channel id, an event carrying the tag id is logged and the method stops,
            // so the chain never sees the server data.
            if (callData.channelId == null) {
                val eventName = "ll_wait_closeca".substring(13, 15) + "ll_wait_closeca".substring(0, 13)
                EventLogger(eventName).apply {
                    putParam("ll_tag_idca".substring(9, 11) + "ll_tag_idca".substring(0, 9), callExtraInfo.callTagId)
                }.sendDefault()
                return
            }
            // Records the server channel with the target uid and the tag id, passing an empty
            // string when the tag id is null.
            CallSessionTracker.sessionTag(callData.channelId, sessionId, callExtraInfo.callTagId ?: "")
            // Keeps type, scene, tag id and random-match flag from the current info and takes
            // token, priority, transfer, per-minute price and rebate minutes from the server data.
            val newExtraInfo = CallExtraInfo(
                callType = callExtraInfo.callType,
                callScene = callExtraInfo.callScene,
                oppToken = callData.oppositeToken,
                priority = callData.priority,
                transfer = callData.transfer,
                callTagId = callExtraInfo.callTagId,
                randomMatch = callExtraInfo.randomMatch,
                speciePerMin = callData.speciePerMin,
                callRebateMinute = callData.callRebateMinute,
            )
            // Same mapping as in initListeners, except token, start time and the signal (retryCount) come from
            // callData instead of the activity values.
            val callRoomState = CallState().apply {
                channelName = callData.channelId
                extraInfo = newExtraInfo
                muted = isIncoming
                userId = sessionId
                token = callData.agoraToken
                videoEnabled = readyFlag
                startTime = callData.servTime
                remark = sceneCode
                avatarUrl = if (FromPageTracker.subSource.length > 0) FromPageTracker.subSource else FromPageTracker.source
                networkLevel = bizType
                callType = statsInfo
                retryCount = callData.signal
                connected = videoMode
            }
            // Passes the rebuilt state to the chain; this does nothing while callRoom is still
            // null.
            callRoom?.onPreviewResult(callRoomState)

            // Runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
            // destroyed; the two events are reported only when the outer component implements
            // EventReporter.
            lifecycleScope.launch {
                val room = callRoom
                if (room is EventReporter) {
                    room.reportEvent(StringCodec.decode("deo_audiovi"), StringCodec.decode("itEnginein"), false)
                    (callRoom as EventReporter).reportEvent(StringCodec.decode("deo_audiovi"), StringCodec.decode("artCallst"), false)
                }
            }
        }
    }

    override fun initView() {
        Log2.logInfo(
            StringCodec.decode("llNewFragmentCa"),
            StringCodec.decode("annelId=ch") + channelId + StringCodec.decode("allExtraInfo=,c") + callExtraInfo +
                StringCodec.decode("allType=,c") + callType + StringCodec.decode("argetUid=,t") + sessionId +
                StringCodec.decode("ialogWaitSecond=,d") + dialogWaitSecond
        )

        // Scoped to the activity, so every caller using the same activity provider gets this same
        // instance.
        callViewModel = ViewModelProvider(requireActivity()).get(CallViewModel2::class.java)

        com.google.android.exoplayer2.util.u.b2(4099, null)
        FaceBeautyConfig.applyBeautyConfig(StringCodec.decode("llca"), true)
        EventLogger(StringCodec.decode("ll_funnelca")).apply {
            putParam(EventParams.putAndGetKey("12", this, StringCodec.decode("t0ex"), "at_idch"), this@CallFragment.channelId)
            putParam(StringCodec.decode("ll_tag_idca"), callExtraInfo.callTagId)
        }.sendDefault()

        // Restarts the wait timer only when no channel exists yet, the state is 4130 or 4132 and a
        // target uid is known; e.g. state 4130, channelId "" and uid "42" restart it with an empty
        // channel id.
        if (channelId.isNullOrEmpty()
            && (callState == 4130 || callState == 4132)
            && sessionId != null
        ) {
            val waitCallType = callType
            val uid = sessionId
            val currentChannelId = channelId
            val callScene = callExtraInfo.callScene
            val callTagId = callExtraInfo.callTagId

            callViewModel.restartTimerCall(callTagId, waitCallType, uid, false, currentChannelId, callScene)
        }

        // May be null when the activity supplies no wait seconds.
        callViewModel.dialogWaitSecond = dialogWaitSecond

        // Only system calls update FromPageTracker here.
        if (callViewModel.isSysCall()) {
            FromPageTracker.update(StringCodec.decode("stemsy"), null, 2)
        }
    }

    override fun onPause() {
        super.onPause()
        val tag = "llNewFragmentCa".substring(13, 15) + "llNewFragmentCa".substring(0, 13)
        LogHelper.logRotated("-call onPausedq", 13, 15, "-call onPausedq".substring(0, 13), tag)
        // Only the engine is paused; the component chain gets no pause callback.
        callEngine.onPause()
    }

    override fun onResume() {
        super.onResume()
        val tag = "llNewFragmentCa".substring(13, 15) + "llNewFragmentCa".substring(0, 13)
        LogHelper.logRotated(
            "-call onResume,handleResumeCameradq",
            33,
            35,
            "-call onResume,handleResumeCameradq".substring(0, 33),
            tag
        )
        callEngine.onResume()

        // Unlike onPause, resume is also passed to the component chain after the engine.
        callRoom?.onResume()
    }

    override fun onDestroy() {
        Log2.logInfo(StringCodec.decode("llNewFragmentCa"), StringCodec.decode("stroyde"))
        // The active page id and in-call flag are cleared before the components are destroyed and
        // before super.onDestroy.
        CallPageHolder.activeId = StringCodec.decode("")
        ChatStateManager.ChatStateHolder.getInstance().isInCall.set(false)
        // The chain is destroyed before super.onDestroy runs.
        callRoom?.onDestroy()
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        return R.layout.l29
    }

    /**
     * Sets up the whole call: logs launch and memory data, fills the view model, builds the
     * component chain and drives it through its setup callbacks in a fixed order.
     */
    override fun initListeners() {
        val clickView = rootView.findViewById<View>(R.id.htn)
        clickView.setOnClickListener(DebouncedClickListener(clickView))

        Log2.logInfo(
            StringCodec.decode("llNewFragmentCa"),
            StringCodec.decode("itView channelId=in") + channelId +
                StringCodec.decode("sInComingCall=,i") + isIncoming +
                StringCodec.decode("allExtraInfo=,c") + callExtraInfo
        )

        // Cancels the job held by ActiveIncomingStateHolder, if one is set.
        ActiveIncomingStateHolder.incomingJob?.cancel(null)

        (AppContext.application.getSystemService(StringCodec.decode("tivityac")) as ActivityManager).also {
            val memoryInfo = ActivityManager.MemoryInfo()
            it.getMemoryInfo(memoryInfo)
            // Each figure is converted from bytes to MiB by dividing by 1048576 as a Float; e.g.
            // 536870912 bytes becomes 512.0.
            val threshold = (memoryInfo.threshold / 1048576.toFloat())
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1048576.toFloat())
            val allocated = (Runtime.getRuntime().totalMemory() / 1048576.toFloat())
            val free = (Runtime.getRuntime().freeMemory() / 1048576.toFloat())
            EventLogger(StringCodec.decode("tion_memoryac")).apply {
                putParam(StringCodec.decode("resholdth"), threshold.toString())
                putParam(StringCodec.decode("xma"), maxMemory.toString())
                putParam(StringCodec.decode("locatedal"), allocated.toString())
                putParam(StringCodec.decode("eefr"), free.toString())
                // The remaining figure is max minus allocated plus free; e.g. 512 - 200 + 50 =
                // 362.
                putParam(StringCodec.decode("mainre"), (maxMemory - allocated + free).toString())
            }.sendDefault()
        }

        EventLogger(StringCodec.decode("ll_new_page_launchca")).apply {
            putParam(StringCodec.decode("at_idch"), this@CallFragment.channelId)
            putParam(StringCodec.decode("_incomingis"), isIncoming.toString())
            putParam(StringCodec.decode("ll_tag_idca"), callExtraInfo.callTagId)
            putParam(StringCodec.decode("ll_countca"), CallCounter.count.toString())
        }.sendDefault()

        // ########################################
        // 2. init ViewModel
        // ########################################
        val callRoomState = CallState().apply {
            channelName = this@CallFragment.channelId
            extraInfo = this@CallFragment.callExtraInfo
            muted = isIncoming
            userId = sessionId
            token = agoraToken
            videoEnabled = readyFlag
            startTime = callTime
            remark = sceneCode
            avatarUrl = if (FromPageTracker.subSource.length > 0) FromPageTracker.subSource else FromPageTracker.source
            networkLevel = bizType
            callType = statsInfo
            retryCount = signalType
            connected = videoMode
        }
        val stateExtraInfo = callRoomState.extraInfo
        val stateUserId = callRoomState.userId
        val stateAccepted = callRoomState.videoEnabled
        val stateChannelName = callRoomState.channelName
        val stateStartTime = callRoomState.startTime
        val stateMuted = callRoomState.muted
        val stateRemark = callRoomState.remark
        val currentCallState = callState
        // isSpeakerOn takes videoMode directly. The state's retryCount field holds signalType
        // and is not used here.
        val speakerOn = videoMode
        // isComing takes isIncoming through muted, isCallAccepted takes readyFlag through
        // videoEnabled, callRoomId takes sceneCode through remark, and finishCode takes the raw
        // callState.
        callViewModel.apply {
            this.callExtraInfo = stateExtraInfo
            this.mediaType = stateExtraInfo.callType
            this.createdAtMillis = stateStartTime
            this.targetUid = stateUserId
            this.channelId = stateChannelName
            this.isComing = stateMuted
            this.isCallAccepted = stateAccepted
            this.callRoomId = stateRemark
            this.finishCode = currentCallState
            this.isSpeakerOn = speakerOn
        }

        // ########################################
        // 3. init sub fragment
        // ########################################
        val isA = AppUtils.isAllowedInterviewee()

        // Bottom layer: Video Engine (VideoCallFragment2)
        val creators = ComponentMap()
        // The !! throws NullPointerException when the map has no creator for this key, and the
        // cast throws ClassCastException if the creator returns another type.
        val engine = creators.engineCreators["ca" + "llType"]!!.invoke()
        callEngine = engine as VideoCallFragment2
        val connectType = ComponentMap.ConnectType.NormalConnect
        // Key combines the role flag (1 for an allowed interviewee, 2 otherwise) with the connect
        // type, and layerCreators must hold it or the !! below throws.
        val connectKey = StringCodec.decode("entityType_id") + (if (isA) 1 else 2) +
            StringCodec.decode("onnectType__c") + connectType.type
        KeyLogHelper.log("y = ke", StringBuilder(), connectKey, StringCodec.decode("mponentMapCo"))
        val layerCreators = creators.layerCreators
        val connectLayer = layerCreators[connectKey]!!.invoke()

        // The first matching branch wins: SYS_CALL uses 7, incoming uses 6 for an interviewee with
        // face recognition enabled and 1 otherwise, MeetMatch uses 4 and all others use 2; e.g. an
        // incoming non-interviewee MeetMatch call gets 1.
        val loadingLayer = when {
            callExtraInfo.callScene == CallScene.SYS_CALL -> creators.loadingComponent(7, isA)
            isIncoming -> creators.loadingComponent(
                if (isA && UserManager.isFaceRecognitionBeforeCallEnabled()) 6 else 1,
                isA
            )
            callExtraInfo.callScene == CallScene.MeetMatch -> creators.loadingComponent(4, isA)
            else -> creators.loadingComponent(2, isA)
        }

        // 2. Middle layer: Business Logic
        var businessHelper: LifecycleDelegate2<CallState> = connectLayer.createSubscription(
            loadingLayer.createSubscription(engine)
        )

        // 基于场景的 Loading 覆盖
        when (sceneCode) {
            EventScene.VelvoTo.sceneCode -> ComponentMap.LoadingType.VelvoTo
            EventScene.CallBackByFinish.sceneCode -> ComponentMap.LoadingType.Callback
            EventScene.IncomingCall.sceneCode -> ComponentMap.LoadingType.NormalIncoming
            EventScene.LiveRoomIncomingCall.sceneCode -> ComponentMap.LoadingType.LiveInComing
            else -> null
        }?.let {
            val loadingKey = StringCodec.decode("entityType_id") + (if (AppUtils.isAllowedInterviewee()) 1 else 2) +
                StringCodec.decode("oadingType__l") + it.type
            KeyLogHelper.log("y = ke", StringBuilder(), loadingKey, StringCodec.decode("mponentMapCo"))
            // The !! throws when no creator exists for the built key.
            businessHelper = layerCreators[loadingKey]!!.invoke().createSubscription(businessHelper)
        }

        // Payment layer (optional)
        callHelper = CallPayComponent()
        // For allowed interviewees the payment component stays outside the chain and receives no
        // callbacks from callRoom.
        if (!AppUtils.isAllowedInterviewee()) {
            callHelper.callScene = callExtraInfo.callScene
            callHelper.createSubscription(businessHelper)
            businessHelper = callHelper
        }

        // From here on every forwarded call goes to the outermost layer.
        callRoom = businessHelper
        businessHelper.onChildFragmentAttached(this)

        // ########################################
        // 4. declare listen: data flow listen
        // ########################################
        callRoom?.onPreviewCancelled(callRoomState)

        // ########################################
        // 5. LifecycleListener: lifecycle listen
        // ########################################
        callRoom?.onViewCreated(rootView)

        // ########################################
        // 6. Component init
        // ########################################
        callRoom?.onCreate()
        // onAttach (views bound) and onBackPressed (data shown) are invoked once during setup, right
        // after onCreate, as part of the component initialisation sequence.
        callRoom?.onAttach()

        callRoom?.onBackPressed()

        // Only for an outgoing call with state 1 are both engine events reported, plus a third
        // with the flag true for CallBack scenes; each needs the chain to implement EventReporter.
        if ((callState == 1) && !isIncoming) {
            val room = callRoom
            if (room is EventReporter) {
                room.reportEvent(StringCodec.decode("deo_audiovi"), StringCodec.decode("itEnginein"), false)
                (callRoom as EventReporter).reportEvent(StringCodec.decode("deo_audiovi"), StringCodec.decode("artCallst"), false)
                if (callExtraInfo.callScene == CallScene.CallBack) {
                    (callRoom as EventReporter).reportEvent(StringCodec.decode("lal"), StringCodec.decode("sweran"), true)
                }
            }
        }
        Log2.logInfo(
            StringCodec.decode("llNewFragmentCa"),
            StringCodec.decode("-call initEngine isInComingCall=dq") + isIncoming
        )
        // Incoming calls report only the first engine event.
        if (isIncoming) {
            val room = callRoom
            if (room is EventReporter) {
                room.reportEvent(StringCodec.decode("deo_audiovi"), StringCodec.decode("itEnginein"), false)
            }
        }
        // onDetach closes the setup sequence on the chain.
        callRoom?.onDetach()

        // An outgoing system call is hung up as soon as setup finishes.
        if (callViewModel.isSysCall() && !isIncoming) {
            callViewModel.hangUp()
        }

    }

    override fun initRecycler() {
    }

    override fun initData() {
    }

    /**
     * Not sticky, so only commands posted while the fragment is registered are received.
     */
    @EventBusSubscribe(threadMode = ThreadMode.MAIN)
    fun handleSystemCall(cmd: SystemCallCmd) {
        // Only a cancel whose matchId equals the view model's match id finishes the call; other
        // commands are ignored.
        if (cmd.isCancel) {
            if (cmd.matchId == callViewModel.callExtraInfo.matchId) {
                callViewModel.finishCall(FinishReason.OppositeHangup, null)

                val eventName = "to_cancelau".substring(9, 11) + "to_cancelau".substring(0, 9)
                // The uid order depends on role: an allowed interviewee sends its own uid first
                // and the target second, and everyone else sends them reversed; elapsed time goes
                // as a string and a null tag id as an empty string.
                AnswerPageReporter.sendAnswerPageEvent(
                    eventName,
                    if (AppUtils.isAllowedInterviewee())
                        UserManager.getUid()
                    else callViewModel.targetUid,
                    if (AppUtils.isAllowedInterviewee())
                        callViewModel.targetUid
                    else UserManager.getUid(),
                    AppInfoProvider.getChannelName(AppContext.application),
                    CallScene.SYS_CALL.value,
                    callViewModel.elapsedMillis().toString(),
                    callViewModel.callExtraInfo.callTagId ?: ""
                )
            }
        }
    }
}
