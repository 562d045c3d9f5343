/*
 * Renders the local camera and the remote host's video for a live room on top of
 * AbstractLivePusher, switching between a single-host layout and an anchor-PK layout that pulls
 * the other room's stream in through a channel media relay. onEngineReady is the central branch:
 * in PK it inflates the PK views and starts the relay with tokens from the view model's room info,
 * and otherwise restoreSingleLive stops the relay and re-renders into renderContainer. Engine
 * callbacks (user joined or offline, relay state, network recovery, mode change) and main-thread
 * event-bus subscribers re-enter these paths. They share isAnchorPk, previewStarted and the
 * container fields. The relay starts only after inflateRenderViews has filled pkRenderContainer.
 */
package app.call.ui

import textlog.LogText
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.base3.BaseActivity
import app.bus.AutoRegister
import app.bus.EventBus
import app.check.EventLogger
import app.veldavex.PkMaskingController
import app.dispatch.FieldAppender
import app.draw.AppUtils
import app.event4.AppMainEvent
import app.format.PairFormatter
import app.kv.ViewUtils
import app.lifecycle2.ResourceHolder
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import app.live.model.CustomCmdMessage
import app.live.model.NotificationCmdMessage
import app.config13.Logger2
import app.media.CrashReportUploader
import app.net9.ApiServiceFactory
import app.live3.RoomReporter
import app.rtc.FaceBeautyConfig
import app.rtc.RemoteFlags
import app.rtc.RtcHelper
import app.strings.StringDecoder
import app.text.LogHelper
import app.flags.StringAppender
import app.ui3.DeferredActionRunnable
import app.util5.CommonUtils
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import live.party.ParamTag
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * renderContainer is mutable because event 4129 can point it at another view, and
 * createVideoContainer and the single-live reset read its current value. The subscriber methods
 * below expect main-thread delivery.
 */
@AutoRegister
class LiveRoomRenderer(
    rootView: View,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    var renderContainer: ViewGroup?,
    enableVideo: Boolean,
) : AbstractLivePusher(rootView,lifecycleOwner,enableVideo) {
    /**
     * Also works as the inflate-once marker. It stays null when the stub lookup fails, so the next
     * call tries again.
     */
    var renderStub: ViewStub? = null
    /**
     * This and the next three view fields stay null until the PK layout is first inflated, so
     * every use below is null-guarded.
     */
    @JvmField
    var singleLiveContainer: ViewGroup? = null
    var localRenderContainer: ViewGroup? = null
    @JvmField
    var pkRenderContainer: ViewGroup? = null
    @JvmField
    var anchorPkView: View? = null

    /**
     * Written by onPreviewChanged and read by onPreviewStarted to decide whether a retry is
     * needed.
     */
    var previewStarted = false

    /**
     * Applied after super so the engine exists. onPreviewChanged calls this again after destroying
     * the engine, so the frame-drop count is re-applied on every rebuild.
     */
    override fun setupEngine() {
        super.setupEngine()
        engine?.setDropFirstFrameCount(RemoteFlags.frameCount.value.toInt())
    }

    /**
     * Also re-entered from onNetworkRecovered and onModeChanged, so both branches must tolerate
     * running while a relay or a PK layout is already active.
     */
    override fun onEngineReady() {
        val targetUid = viewModel.targetUid()
        Logger2.logInfo(LOG_TAG, LogText.appendInt("sumeMediaRelay,targetUid=re", StringBuilder(), targetUid))
        if (isAnchorPk) {
            RoomReporter.reportLink(targetUid,StringDecoder.decode("sume_channel_media_relayre"),StringDecoder.decode("AnchorPk=is") + isAnchorPk)
            inflateRenderViews(targetUid)
            val roomAnchorPk = viewModel.roomInfo.value?.pkInfo
            Logger2.logInfo(LOG_TAG, StringDecoder.decode("itchAnchorLinksw"))
            // The relay starts only when the PK layout was inflated. Otherwise the call does
            // nothing and no relay runs.
            pkRenderContainer?.let {
                val targetAnchor = roomAnchorPk?.pkTargetInfo
                startChannelRelay(roomAnchorPk?.selfInfo?.pkToken?: StringDecoder.decode(""),
                    targetAnchor?.roomId?: StringDecoder.decode(""),
                    targetAnchor?.pkToken?: StringDecoder.decode(""),
                    it)
            }
        }else{
            // The non-PK path also stops any relay left running.
            restoreSingleLive()
        }
    }

    /**
     * Stores its result in isMixedStream before returning it. The flag is true only when remote
     * face beauty is off and the config flag, which defaults to true when absent, is on. For
     * example, remoteEnabled=false with no config entry gives true.
     */
    override fun isPartyMode(): Boolean {
        val section = StringDecoder.decode("p_uiap")
        val key = StringDecoder.decode("ve_face_detectionli")
        EventLogger.requireInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo)
        val configEnabled = ConfigManager.getConfig(section, key)
            .getBoolean(StringDecoder.decode("ora_face_detect_enableag"), true)
        isMixedStream = !FaceBeautyConfig.remoteEnabled && configEnabled
        Logger2.logInfo(LOG_TAG, StringDecoder.decode("ableFaceDetect agora=en") + isMixedStream + StringDecoder.decode("RemoteEnable=,m") + configEnabled)
        return isMixedStream
    }

    /**
     * Inflates the PK render views once, then binds the remote anchor's video for [uid].
     */
    fun inflateRenderViews(uid: Int){
        // Inflation happens at most once, and later calls only rebind video.
        if(renderStub == null){
            val activityRoot = (activity as? BaseActivity)?.rootView
            val stub = activityRoot?.findViewById<View>(R.id.ixh) as? ViewStub
            renderStub = stub
            val renderView = stub?.inflate()
            renderView?.let {
                localRenderContainer = it.findViewById(R.id.htw)
                pkRenderContainer = it.findViewById(R.id.jva)
                singleLiveContainer = it.findViewById(R.id.jvb)
                val pkView = activity.findViewById<View>(R.id.htv)
                anchorPkView = pkView
                // The deferred action runs later on the UI thread's queue, after the current
                // layout work.
                pkView?.post(DeferredActionRunnable(this, 11))
            }
        }
        // A uid of 0 or less means there is no remote host yet, so only the views are prepared.
        // onUserJoined calls again with the real uid.
        if(uid <= 0)return
        val builder = StringBuilder()
        StringAppender.appendRotated("ndleAnchorLinkedRender uid=ha", 27, 29, "ndleAnchorLinkedRender uid=ha".substring(0, 27), builder)
        Logger2.logInfo(LOG_TAG, builder.append(uid).toString())
        // Both sides swap here: the remote host renders into singleLiveContainer and the local
        // camera moves to pkRenderContainer. Nothing is rebound if the layout was never inflated.
        singleLiveContainer?.let { group ->
            engine?.setRemoteVideoRender(uid, group,true)
            localRenderContainer?.let {ViewUtils.setGoneIfHidden(it,true)}
            engine?.setupLocalVideoRender(pkRenderContainer,true)
            ViewUtils.setGoneIfHidden(group,true)
        }
    }

    /**
     * The relay stops before isAnchorPk is cleared, and the single layout is re-bound to
     * renderContainer. The target's audio and video are then unmuted and the relay stop result is
     * reported.
     */
    fun restoreSingleLive() {
        localRenderContainer?.let { ViewUtils.setGoneIfHidden(it,false)}
        // Null when there is no engine, in which case the report below carries the text "null".
        val id = stopRelay()
        isAnchorPk = false
        singleLiveContainer?.let {
            Logger2.logInfo(LOG_TAG, "restoreSingleLive")
            it.removeAllViews()
            localRenderContainer?.let { cont -> ViewUtils.setGoneIfHidden(cont,false) }
            pkRenderContainer?.removeAllViews()
            engine?.resetSingleLive(renderContainer)
            }
        val uid = viewModel.targetUid()
        engine?.muteRemoteVideoStream(uid,false)
        engine?.muteRemoteAudioStream(uid,false)
        RoomReporter.reportLink(uid,"op_media_relayst".substring(14, 16) + "op_media_relayst".substring(0, 14),id.toString())
    }
    /**
     * Sets a process-wide flag on PkMaskingController, not per-instance state.
     */
    override fun onInitView() {
        super.onInitView()
        PkMaskingController.longHideDelay = true
        val builder = StringBuilder()
        StringAppender.appendRotated("itData in", 7, 9, "itData in".substring(0, 7), builder)
        Logger2.logInfo(LOG_TAG, builder.append(this).toString())
    }

    /**
     * Returns the engine's stop result, or null with no engine. The result is logged at error
     * level whatever it is.
     */
    fun stopRelay(): Int? {
        val result = engine?.stopChannelMediaRelay()
        val builder = StringBuilder()
        StringAppender.appendRotated("opRelay=st", 8, 10, "opRelay=st".substring(0, 8), builder)
        Logger2.logError(LOG_TAG, builder.append(result).toString())
        return result
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()

        viewModel4.liveRoomInfo.observe(lifecycleOwner) { room ->
            LogHelper.appendAndLog(StringBuilder().append("start live api isAnchorPk="), isAnchorPk, LOG_TAG)
            // Null rooms and rooms that are neither normal nor EvbeRo are ignored. roomConfig is
            // set before joining because onLiveRoomEvent drops events while it is null.
            if (room == null || !(room.isNormalRoom || room.isEvbeRo)) return@observe
            roomConfig = room
            joinChannel(room)
        }
    }

    override fun onRoomInfoUpdated(room: LiveRoomInfo) {
    }
    override fun onPreviewChanged(isPreview: Boolean,previewOn: Boolean) {
        // Once the pusher is finished, no render or preview work is done.
        if (finished) {
            return
        }
        // In PK the local camera belongs in the PK container, matching inflateRenderViews.
        val localVideoRenderResult = engine?.setupLocalVideoRender(if(isAnchorPk) pkRenderContainer else renderContainer,
            forceRebuild = previewOn
        )
        // Preview counts as started when the engine is missing or the local render setup returns
        // 0; any non-zero result leaves previewStarted false, and onPreviewStarted
        // uses that to decide whether to retry.
        previewStarted = localVideoRenderResult == null || localVideoRenderResult == 0
        val builder = StringBuilder()
        StringAppender.appendRotated("tupLocalVideoRender=se", 20, 22, "tupLocalVideoRender=se".substring(0, 20), builder)
        Logger2.logDebug(LOG_TAG, builder.append(localVideoRenderResult).toString())
        engine?.run {
            // autoRetry is a shared flag, so the camera is switched only on the first preview
            // while it remains false anywhere.
            if (!RtcHelper.autoRetry) {
                RtcHelper.autoRetry = true
                switchCamera()
            }
            val result: Int? = engine?.startPreview(isPreview)
            Logger2.logDebug(AbstractLivePusher.logTag, "0 " + "startPreview=" + result)
            // A null or non-zero startPreview result tears the engine down, rebuilds it through
            // setupEngine and tries once more. The second result is not checked.
            if(result==null||result!= 0){
                RtcHelper.destroyEngine()
                setupEngine()
                engine?.startPreview(isPreview)
            }
        }
    }
    /**
     * Returns to solo mode. restoreSingleLive runs only if PK was active, the room id text resets
     * to "0", and the preview is forced to rebuild.
     */
    override fun onPusherReset() {
        localRenderContainer?.let { ViewUtils.setGoneIfHidden(it,false)}
        liveType = LiveMode.SOLO_LIVE
        if(isAnchorPk) restoreSingleLive()
        isAnchorPk = false
        viewModel.roomIdText.setValue("0")
        onPreviewChanged(false, true)
    }

    override fun onResumed() {
        super.onResumed()
    }
    override fun onPreviewStarted() {
        // Retries only when resuming after an error and the last render setup failed. The flag is
        // cleared first so the retry happens once.
        if(resumeAfterError && !previewStarted){
            resumeAfterError = false
            onPreviewChanged(false,true)
        }
        val builder = StringBuilder()
        StringAppender.appendRotated("inChannelSuccess nr:jo", 20, 22, "inChannelSuccess nr:jo".substring(0, 20), builder)
        builder.append(resumeAfterError)
        StringAppender.appendRotated("e:,r", 2, 4, "e:,r".substring(0, 2), builder)
        Logger2.logInfo(LOG_TAG, builder.append(previewStarted).toString())
    }
    /**
     * The old relay must stop before onEngineReady may start a new one.
     */
    override fun onNetworkRecovered() {
        stopRelay()
        onEngineReady()
    }

    /**
     * In PK the relay is stopped before the base class leaves the room.
     */
    override fun leaveRoom() {
        if (isAnchorPk) {
            val result = stopRelay()
            val builder = StringBuilder()
            StringAppender.appendRotated("ndleLeaveRoom,stopRelay=ha", 24, 26, "ndleLeaveRoom,stopRelay=ha".substring(0, 24), builder)
            Logger2.logInfo(LOG_TAG, builder.append(result).toString())
        }
        super.leaveRoom()
    }
    override fun onModeChanged(
        roomInfo: PkRoomInfo,
    ) {
        // This value is only logged. onEngineReady below branches on the field isAnchorPk.
        val isAnchorPk: Boolean = roomInfo.isPkLive()
        val builder = StringBuilder()
        StringAppender.appendRotated("SwitchRoomMode,isAnchorPk=on", 26, 28, "SwitchRoomMode,isAnchorPk=on".substring(0, 26), builder)
        Logger2.logInfo(LOG_TAG, builder.append(isAnchorPk).toString())
        onEngineReady()
    }
    override fun onUserJoined(uid: Int) {
        super.onUserJoined(uid)
        // Binding happens only for the PK target's uid. Other users joining change nothing here.
        if(isAnchorPk&&uid==viewModel.targetUid())inflateRenderViews(uid)
    }

    override fun onUserOffline(uid: Int) {
        super.onUserOffline(uid)
        val builder = StringBuilder()
        StringAppender.appendRotated("ndleUserOffline isAnchorPk=ha", 27, 29, "ndleUserOffline isAnchorPk=ha".substring(0, 27), builder)
        builder.append(isAnchorPk)
        StringAppender.appendRotated("id=,u", 3, 5, "id=,u".substring(0, 3), builder)
        Logger2.logInfo(LOG_TAG, builder.append(uid).toString())
        // When the target leaves outside PK, the single layout is restored. Its audio is unmuted
        // in both modes.
        if(uid == viewModel.targetUid()){
            if(!isAnchorPk)restoreSingleLive()
            engine?.muteRemoteAudioStream(uid,false)
        }
    }
    override fun onRelayStateChanged(networkType: Int, code: Int) {
        // networkType 2 with code 0 posts command 69641 on the bus, and networkType 0 with code 0
        // is only logged.
        if (networkType == 2 && code == 0) {
            EventBus.post(CustomCmdMessage(69641, null))
        } else if (networkType == 0 && code == 0) {
            FieldAppender.logRotated("dia relay stoppedme", 17, 19, "dia relay stoppedme".substring(0, 17), LOG_TAG)
        }
        // The failure branch also needs the room to be in PK live; outside it, a failed relay is
        // only reported below.
        if (networkType == 3 && viewModel.isPkModeLive()) {
            val builder = StringBuilder()
            StringAppender.appendRotated("dia relay failed:code=me", 22, 24, "dia relay failed:code=me".substring(0, 22), builder)
            Logger2.logError(LOG_TAG, builder.append(code).toString())
            // Relay failure codes 10 and 11 are the token-expired cases; only these trigger a
            // fresh live-status request, whose result goes to PkStateCallback. Other failure codes
            // are only logged.
            if (code == 10 || code == 11) {
                CrashReportUploader.logRotated("dia relay-->token expiredme", 25, 27, "dia relay-->token expiredme".substring(0, 25), LOG_TAG)
                try {
                    // With no room params the request goes out with an empty live id.
                    val liveRoomId = roomParams?.getLiveChannelInfo()?.liveId ?: ""
                    val resource = AppUtils.wrapFlow(
                        ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getLiveStatus(
                            liveRoomId
                        )
                    )
                    // No lifecycle owner is given to observe. The request itself runs in the
                    // owner's lifecycle scope.
                    resource.dataEvents.observe(null, PkStateCallback(this))
                    ResourceHolder.startWith(resource, CommonUtils.lifecycleScopeOf(lifecycleOwner))
                } catch (e: Exception) {
                    // Failures while building or starting the request are reported with uid 0
                    // instead of propagating.
                    RoomReporter.reportLink(0,"requestPkTokenError","e=" + e)
                }
            }
        }
        // Every relay state change is reported here, whichever branch ran above.
        val stateName = StringDecoder.decode("ChannelMediaRelayStateChangedon")
        val uid = viewModel.targetUid()
        val detail = PairFormatter.format("ate=st", StringBuilder(), networkType, "ode=\uff0cc", code)
        RoomReporter.reportLink(uid, stateName, detail)
    }
    /**
     * Hides the local container before starting the relay. The engine's result, or null without an
     * engine, is logged and reported against the target uid.
     */
    fun startChannelRelay(
        localRoomToken: String,
        targetRoomId: String,
        targetRoomToken: String,
        targetRenderer: ViewGroup,
    ) {
        localRenderContainer?.let { ViewUtils.setGoneIfHidden(it,true) }
        val relay = engine?.startChannelMediaRelay(
            localRoomToken,
            targetRoomId,
            targetRoomToken,
            targetRenderer
        )
        val builder = StringBuilder()
        StringAppender.appendRotated("artChannelMediaRelay relay=st", 27, 29, "artChannelMediaRelay relay=st".substring(0, 27), builder)
        Logger2.logInfo(LOG_TAG, builder.append(relay).toString())

        RoomReporter.reportLink(viewModel.targetUid(),"artChannelMediaRelayst".substring(20, 22) + "artChannelMediaRelayst".substring(0, 20),
            relay.toString())
    }

    /**
     * Returns whatever renderContainer currently holds, which event 4129 may have replaced.
     */
    override fun createVideoContainer(): ViewGroup? {
        return renderContainer
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(eq1: AppMainEvent) {
        onNetworkChanged(eq1)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(a_: NotificationCmdMessage) {
        onPunishEvent(a_)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(av1: ParamTag) {
        // Events are ignored until observeRoomInfo has stored a room. After that, onLiveEnded sees
        // every event before the code dispatch.
        if (roomConfig == null) return
        onLiveEnded(av1)
        when(av1.code){
            4129 -> {
                // Container moves are skipped in PK or after finishing. Game rooms prefer a view
                // inside the content frame, if one is present.
                if(isAnchorPk||finished)return
                renderContainer = rootView.findViewById<ViewGroup>(R.id.jvd)
                val gameRoom = viewModel.isGameRoom()
                if (gameRoom) {
                    activity.findViewById<FrameLayout>(android.R.id.content).findViewById<FrameLayout>(R.id.knf)?.let {
                        renderContainer = it
                    }
                }
                Logger2.logInfo(LOG_TAG, "isGameRoom=" + gameRoom + ",previewView=" + renderContainer)
                val result = engine?.setupLocalVideoRender(renderContainer)
                val builder = StringBuilder()
                StringAppender.appendRotated("chor change_live_render_container=an", 34, 36,
                    "chor change_live_render_container=an".substring(0, 34), builder)
                builder.append(renderContainer)
                StringAppender.appendRotated("esult=,r", 6, 8, "esult=,r".substring(0, 6), builder)
                Logger2.logInfo(LOG_TAG, builder.append(result).toString())
            }
            4099 ->{
                leaveRoom()
                FieldAppender.logRotated("ENT_LEAVE_ROOMEV", 14, 16, "ENT_LEAVE_ROOMEV".substring(0, 14), LOG_TAG)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(av1: IntObjectHolderA) {
        // Outside party mode the event is ignored, and only code 77837 is handled.
        if(!viewModel.isPartyMode()) return
        when(av1.code){
            77837 ->{
                muteRemoteStreams(av1)
            }
        }
    }

    companion object{
        @JvmField
        val LOG_TAG: String = StringBuilder().let { builder ->
            val i = 3 - 2 % 3
            StringAppender.appendRotated("-dq", i, 3, "-dq".substring(0, i), builder)
            LogHelper.tagOf(LiveRoomRenderer::class.java, builder)
        }
    }
}
