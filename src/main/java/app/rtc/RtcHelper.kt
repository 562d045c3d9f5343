/*
 * RtcHelper is a process-wide real-time audio and video facade. It forwards most IRtc and
 * ILiveStreaming calls to one AgoraLiveStreamer wrapper, and it separately holds an RtcEngine that
 * rtcInit creates with a RtcEventDispatcher as its event handler. Room entry expects rtcConfig to
 * store the channel info and mute flag first. rtcEnterRoom then initialises and configures the
 * wrapper, and joinChannelInternal joins the channel. Join results come back through
 * engineCallback, which posts RtcStateTask or RtcErrorTask to the main looper. The flags
 * enteringRoom, enterSucceeded, inChannel and currentRoomId are shared by entry, switching,
 * release and rtcReset, and only rtcInit is synchronized.
 */
package app.rtc

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import agora.live.AgoraLiveStreamer

import app.analytics4.EventLogger
import app.config12.AppInfoProvider
import app.callreport.ChatStateManager
import app.charmap.SingleResourceFactory
import app.config13.Logger2 as LOG
import app.config13.ToastUtil
import app.config13.XorCrypto
import app.core4.AppContext
import app.device4.DeviceInfo2 as DeviceInfo
import report2.ErrorReporter
import app.bus.EventBus as EventChannel
import app.kv.KvStore
import app.liveroom.audit.CallNavigator
import util.pair.IntObjectPair as EventMessage
import app.report.ReportHooks
import app.rtc.config.VideoEncoderConfigFactory
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoCanvas
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveStreaming
import jalsazo.camvideo.live.pusher.cmm_interface.IRtc
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Kotlin object, so a single instance exists; instance exposes it to Java callers as a static
 * field.
 */
object RtcHelper : IRtc, ILiveStreaming {
    @JvmField
    val instance: RtcHelper = this
    /**
     * Room id of the last join that returned 0. joinChannelInternal refuses to join the same id
     * again, and rtcReset sets it to an empty string.
     */
    @JvmField var currentRoomId: String? = StringDecoder.decode("")
    /**
     * Cleared on a successful join and by rtcReset.
     */
    @JvmField var joinPending = false
    /** Set once a call manager has switched the camera for its preview; set again when the engine is destroyed. */
    @JvmField var isPreviewing = false
    /** Tag of the current call session; a call manager clears it when it starts a video call. */
    @JvmField var sessionTag: String? = StringDecoder.decode("")
    /**
     * True only after the wrapper's join returns 0. rtcEnterRoom and rtcReset clear it, and
     * rtcSwitchRoom reads it to decide whether to leave before joining.
     */
    @JvmField var inChannel = false
    /**
     * True when the wrapper's init returned 0 during rtcEnterRoom. Together with enteringRoom, it
     * lets rtcSwitchRoom skip a full re-entry.
     */
    private var enterSucceeded = false
    /**
     * Copied from rtcConfig; rtcEnterRoom applies it to the link mode, the local audio stream and
     * all remote audio.
     */
    private var audioMuted = false
    /**
     * Set by rtcConfig. joinChannelInternal returns -1 without it, and rtcEnterRoom skips
     * initialisation when it is null.
     */
    @JvmField var channelInfo: LiveChannelInfo? = null
    /**
     * Receives nearly every IRtc call; this object mostly adds state bookkeeping around it.
     */
    @JvmField val engineWrapper = AgoraLiveStreamer()
    /**
     * Passed as mEventHandler to the engine in rtcInit; its listener list is edited by
     * rtcAddCallback and rtcRemoveCallback.
     */
    private val callbacks = RtcEventDispatcher()
    private val beautyOptions = BeautyOptions()
    /**
     * engineCallback hands join results to the main looper through this handler, so the posted
     * tasks run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set at the start of rtcEnterRoom so a second entry is rejected. Only rtcReset and
     * rtcSwitchRoom clear it.
     */
    @JvmField val enteringRoom = AtomicBoolean(false)
    /**
     * Set back to zero on a full release.
     */
    @JvmField val releaseCount = AtomicInteger(0)
    /**
     * Cleared by rtcReset.
     */
    @JvmField val roomActive = AtomicBoolean(false)
    /**
     * Engine built by rtcInit; destroyEngine and a failed init set it back to null, so the next
     * rtcInit builds a new one.
     */
    @JvmField var rtcEngine: RtcEngine? = null
    /**
     * Reset to zero by rtcReset and whenever an enter-room report is sent.
     */
    @JvmField var retryCount = 0
    @JvmField var autoRetry = true
    /** Highest total volume the live pusher has seen; it only goes up. */
    @JvmField var maxVolume = 0
    @JvmField var lastState = 0
    /**
     * Loaded from KvStore when the object is first used; rtcInit recomputes it and writes it back.
     */
    var deviceScore = KvStore.getIntOrDefault(StringDecoder.decode("y_device_scoreke"), 0)
    /**
     * Bucket from 0 to 2 derived from the score in rtcInit and persisted next to it.
     */
    @JvmField var deviceLevel = KvStore.getIntOrDefault(StringDecoder.decode("y_device_levelke"), 0)
    /**
     * Starts at object creation, so resetIfStale does nothing in the first two minutes after the
     * object is first used.
     */
    private var lastResetTime = System.currentTimeMillis()
    private const val TAG = "dq" + "-RtcHelper"

    /**
     * elapsedRealtime when the current join started; 0 means no join is being timed.
     */
    private var joinStartTime = 0L

    /**
     * Reports how long entry took and its result code. The cost is measured from joinStartTime and
     * consumed once. A timestamp of 1000 ms with a report at 3500 ms gives 2500, and a second
     * report without a new join gives 0. The report is sent only when a device field from
     * DeviceInfo.collectInfo parses to an integer from 0 to 19.
     */
    @JvmStatic
    fun reportEnterRoom(resultCode: Int) {
        // Zeroing joinStartTime here stops one join from being reported twice with a growing
        // duration.
        var costTime = if (joinStartTime > 0) {
            val cost = SystemClock.elapsedRealtime() - joinStartTime
            joinStartTime = 0L
            cost
        } else 0L
        // Anything over one hour (3,600,000 ms) is reported as 0; for example a two-hour gap
        // becomes 0.
        if (costTime > 60 * 60 * 1000) costTime = 0
        val roomId = channelInfo?.roomId.orEmpty()
        val devState = DeviceInfo.collectInfo()
        // A missing or non-numeric value gives null, and null is not in 0..19, so nothing is sent.
        if (devState[StringDecoder.decode("cketbu")]?.toIntOrNull() in 0..19) {
            StringBuilder()
                .append(StringDecoder.decode("tion:ft_rtc_enter_room,room_id:ac")).append(roomId)
                .append(StringDecoder.decode("uration:,d")).append(costTime)
                .append(StringDecoder.decode("ode:,c")).append(resultCode)
                .append(StringDecoder.decode("sg:,m")).append("")
            ReportHooks.listener?.onReport()
            // The event carries room id, duration and result code, plus one parameter that is
            // always an empty string.
            ServiceLocator.get(SingleResourceFactory::class.java)
                .create(StringDecoder.decode("_rtc_enter_roomft")).apply {
                    put(StringDecoder.decode("om_idro"), roomId)
                    put(StringDecoder.decode("rationdu"), costTime.toString())
                    put(StringDecoder.decode("deco"), resultCode.toString())
                    put(StringDecoder.decode("gms"), "")
                    retryCount = 0
                    send()
                }
        }
    }

    /**
     * Bridge from the wrapper's callbacks to the main thread. onSuccess forwards the code and id
     * and ignores the bid string.
     */
    private val engineCallback = object : ILiveCallback {
        override fun onSuccess(naturalCode: Int, naturalId: Int, naturalBid: String) {
            mainHandler.post(RtcStateTask(naturalCode, naturalId))
        }

        override fun onFailed(naturalCode: Int, naturalId: String) {
            val nvServiceKt = ServiceLocator.get(
                CallNavigator::class.java
            )
            // While CallNavigator reports a ringing call, failures are dropped and no error task
            // is posted.
            if (nvServiceKt.isCallRinging()) return
            mainHandler.post(RtcErrorTask(naturalCode))
        }
    }

    /**
     * VANILLA_ICE_CREAM is API level 35, so this is true on Android 15 and later.
     */
    fun isAndroid15Plus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    /**
     * Joins the configured channel through the wrapper. It returns -1 with no channel info, and
     * -17 without calling the wrapper when currentRoomId already equals the room id. Otherwise it
     * returns the wrapper's result. A 0 marks the room joined, -17 and -7 may trigger
     * resetIfStale, and any other code is passed to reportEnterRoom. A 0 result is not reported
     * here.
     */
    private fun joinChannelInternal(): Int {
        val info = channelInfo ?: return -1
        // The wrapper reads the room from its own channelInfo, so it must be updated before
        // joinChannel.
        engineWrapper.channelInfo = info
        if (currentRoomId == info.roomId) {
            LOG.e(
                TAG,
                "er has joined Channelus".substring(21, 23) + "er has joined Channelus".substring(0, 21)
            )
            // Event 20484 is posted both here and when the wrapper itself returns -17.
            EventChannel.post(EventMessage(20484, null))
            return -17
        }
        // Starting the timer before the call lets reportEnterRoom measure the whole join.
        joinStartTime = SystemClock.elapsedRealtime()
        val lState = engineWrapper.joinChannel(true)
        LOG.e(TAG, "er joinChannel1=us".substring(16, 18) + "er joinChannel1=us".substring(0, 16) + lState)
        when (lState) {
            0 -> {
                inChannel = true
                // Stores the room id, which the duplicate check at the top compares against on the
                // next call.
                currentRoomId = channelInfo?.roomId
                this@RtcHelper.joinPending = false
            }

            -17 -> {
                EventChannel.post(EventMessage(20484, null))
                resetIfStale()
            }

            -7 -> resetIfStale()
            else -> reportEnterRoom(lState)
        }
        return lState
    }

    /**
     * Destroys the engine through the static RtcEngine.destroy and drops the reference, so rtcInit
     * builds a fresh engine next time.
     */
    fun destroyEngine() {
        RtcEngine.destroy()
        rtcEngine = null
        LOG.d(TAG, "stroyRtcEnginede".substring(14, 16) + "stroyRtcEnginede".substring(0, 14))
    }

    // Resets and re-announces the RTC state at most once every two minutes
    fun resetIfStale() {
        // With the last reset at time t, a call at t+90 s does nothing and a call at t+121 s
        // resets and posts event 20483.
        if (System.currentTimeMillis() - this@RtcHelper.lastResetTime > 120000) {
            rtcReset()
            EventChannel.post(EventMessage(20483, null))
            LOG.e(TAG, "terRTCAgainen".substring(11, 13) + "terRTCAgainen".substring(0, 11))
            this@RtcHelper.lastResetTime = System.currentTimeMillis()
        }
    }

    /**
     * A null callback is logged and ignored.
     */
    override fun addCallBack(callback: ILiveCallback?) {
        LOG.d(TAG, "dCallBack ad".substring(10, 12) + "dCallBack ad".substring(0, 10) + callback)
        callback?.let { engineWrapper.addCallBack(it) }
    }

    override fun adjustAudioMixingPublishVolume(volume: Int) =
        engineWrapper.adjustAudioMixingPublishVolume(volume)

    override fun adjustAudioMixingVolume(volume: Int) =
        engineWrapper.adjustAudioMixingVolume(volume)

    override fun configByLinkMode(hasRender: Boolean, mute: Boolean, showMic: Boolean) =
        engineWrapper.configByLinkMode(hasRender, mute, showMic)

    override fun createRendererView(): View? = engineWrapper.createRendererView()

    override fun enableLocalAudio(enabled: Boolean) = engineWrapper.enableLocalAudio(enabled)

    override fun enableLocalVideo(enabled: Boolean) = engineWrapper.enableLocalVideo(enabled)

    override fun enableVideo(enabled: Boolean) = engineWrapper.enableVideo(enabled)

    override fun getAudioMixingCurrentPosition() = engineWrapper.getAudioMixingCurrentPosition()

    override fun getCallId() = engineWrapper.getCallId()

    override fun init(videoInfo: LiveChannelInfo) = engineWrapper.init(videoInfo)

    override fun joinChannel(mustJoin: Boolean) = engineWrapper.joinChannel(mustJoin)

    override fun leaveChannel() = engineWrapper.leaveChannel()

    override fun leaveMic() = engineWrapper.leaveMic()

    override fun muteAllRemoteAudioStreams(mute: Boolean) =
        engineWrapper.muteAllRemoteAudioStreams(mute)

    override fun muteAllRemoteVideoStreams(mute: Boolean) =
        engineWrapper.muteAllRemoteVideoStreams(mute)

    /**
     * Mutes or unmutes both streams of one remote user. The audio result is discarded and the
     * video result is returned.
     */
    override fun muteAudioAndVideo(uid: Int, mute: Boolean): Int {
        LOG.e(
            TAG,
            "teAudioAndVideo=false，uid=mu".substring(26, 28) + "teAudioAndVideo=false，uid=mu".substring(0, 26) + uid
        )
        muteRemoteAudioStream(uid, mute)
        return muteRemoteVideoStream(uid, mute)
    }

    override fun muteLocalAudioStream(mute: Boolean) = engineWrapper.muteLocalAudioStream(mute)

    override fun muteLocalVideoStream(mute: Boolean) = engineWrapper.muteLocalVideoStream(mute)

    override fun muteRemoteAudioStream(uid: Int, mute: Boolean) =
        engineWrapper.muteRemoteAudioStream(uid, mute)

    override fun muteRemoteVideoStream(uid: Int, mute: Boolean) =
        engineWrapper.muteRemoteVideoStream(uid, mute)

    override fun onLifecycleChanged(state: Int) {
        engineWrapper.onLifecycleChanged(state)
    }

    override fun pauseAudioMixing() = engineWrapper.pauseAudioMixing()

    override fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean,
        startPts: Int
    ) =
        engineWrapper.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish, startPts)

    /**
     * Always releases the wrapper. With isReleaseAll it also leaves the channel on rtcEngine,
     * stops media relay, detaches remote video and clears all room state through rtcReset.
     */
    override fun release(isReleaseAll: Boolean) {
        LOG.d(
            TAG,
            "iveStreaming isReleaseAll=mL".substring(26, 28) + "iveStreaming isReleaseAll=mL".substring(0, 26) + isReleaseAll
        )
        engineWrapper.release(isReleaseAll)
        if (isReleaseAll) {
            releaseCount.set(0)
            // Null when rtcEngine is null, which is what the log line then shows.
            val bLeaveChannel = rtcEngine?.leaveChannel()
            rtcEngine?.stopChannelMediaRelay()
            rtcEngine?.setupRemoteVideo(null)
            LOG.i(TAG, "rt" + "cDestroy=" + bLeaveChannel)
            rtcReset()
        }
    }

    override fun removeCallBack(callback: ILiveCallback?) {
        LOG.d(TAG, "moveCallBack re".substring(13, 15) + "moveCallBack re".substring(0, 13) + callback)
        engineWrapper.removeCallBack(callback)
    }

    override fun removeRenderView() {
        engineWrapper.removeRenderView()
    }

    override fun resumeAudioMixing() = engineWrapper.resumeAudioMixing()

    /**
     * Adds a listener to the dispatcher at most once, using contains (equals) to skip duplicates.
     */
    override fun rtcAddCallback(callback: AgoraEventListener) {
        LOG.i(TAG, "cAddCallback=rt".substring(13, 15) + "cAddCallback=rt".substring(0, 13) + callback)
        if (!callbacks.listeners.contains(callback)) {
            callbacks.listeners.add(callback)
        }
    }

    /**
     * Only stores the values; they take effect on the next rtcEnterRoom or join.
     */
    override fun rtcConfig(videoInfo: LiveChannelInfo?, muteAudio: Boolean) {
        channelInfo = videoInfo
        audioMuted = muteAudio
    }

    /**
     * Full room entry. It returns early while any chat is active or while an entry is in progress.
     * Otherwise it switches role, leaves any channel, marks entry as started and clears join
     * flags. It then initialises and configures the wrapper when a token is present, and finally
     * calls joinChannelInternal on every path past the two guards, including an empty token or a
     * failed init.
     */
    override fun rtcEnterRoom(bid: String?, videoContainer: FrameLayout?) {
        if (ChatStateManager.ChatStateHolder.getInstance().isInAnyChat) {
            LOG.e(TAG, "Calling ignoredis".substring(15, 17) + "Calling ignoredis".substring(0, 15))
            return
        }
        if (enteringRoom.get()) {
            LOG.e(
                TAG,
                "s been enter agora roomha".substring(23, 25) + "s been enter agora roomha".substring(0, 23)
            )
            return
        }
        LOG.e(StringDecoder.decode("-RtcHelperdq"), StringDecoder.decode("cEnterRoom fromType=rt") + bid)
        // Role 2 is set before leaving so the wrapper is in that role for the leave and for the
        // later join.
        setClientRole(2)
        val leaveCode = engineWrapper.leaveChannel()
        // Set before any engine work so that reentrant calls hit the guard above.
        enteringRoom.set(true)
        enterSucceeded = false
        inChannel = false
        LOG.i(
            StringDecoder.decode("-RtcHelperdq"),
            StringDecoder.decode("itAgoraAndJoinRoom,leaveChannel=in") + leaveCode
        )
        if (!enterSucceeded) {
            val videoInfo = channelInfo
            if (videoInfo != null) {
                // An empty or null token shows a toast and skips init, so enterSucceeded stays
                // false.
                if (TextUtils.isEmpty(videoInfo.token)) {
                    val msg = "rt" + "c token is illegal"
                    ToastUtil.showShort(msg)
                    LOG.e(TAG, msg)
                } else {
                    // engineCallback is registered before init so the join results that follow
                    // reach the main-thread tasks.
                    addCallBack(engineCallback)
                    val initCode = engineWrapper.init(videoInfo)
                    if (initCode == 0) {
                        // Configuration needs the wrapper's engine; if it is null after a 0 init,
                        // configuration is skipped but enterSucceeded still becomes true.
                        val eg = engineWrapper.engine
                        if (eg != null) {
                            eg.setChannelProfile(1)
                            setClientRole(2, engineWrapper.clientRoleOptions)
                            // Video is enabled only for show, game and party-video rooms; every
                            // other room type gets audio only.
                            val bVideoEnable =
                                videoInfo.isShowRoom() || videoInfo.isGameRoom() || videoInfo.isPartyVideoRoom()
                            val bSupportTakeMic = videoInfo.isSupportTakeMicRoom()
                            LOG.i(
                                StringDecoder.decode("-RtcHelperdq"),
                                StringDecoder.decode("VideoEnable=is") + bVideoEnable +
                                        StringDecoder.decode("sSupportTakeMic=,i") + bSupportTakeMic
                            )
                            LOG.i(
                                StringDecoder.decode("-RtcHelperdq"),
                                StringDecoder.decode("ouldMute=sh") + audioMuted
                            )
                            // The first argument is true only when no video container was passed.
                            configByLinkMode(videoContainer == null, audioMuted, bSupportTakeMic)
                            eg.setParameters(StringDecoder.decode("che.audio.useMediaVolumeInHeadSet\": 0}{\""))
                            // Sets the general profile from RemoteFlags; game rooms override it
                            // further down.
                            setAudioProfile(RemoteFlags.getProfile(), RemoteFlags.scenario)
                            LOG.i(
                                StringDecoder.decode("-RtcHelperdq"),
                                StringDecoder.decode("dioProfile=au") + RemoteFlags.getProfile() + "," + RemoteFlags.scenario
                            )
                            setDefaultAudioRouteToSpeakerphone(true)
                            muteLocalAudioStream(audioMuted)
                            muteAllRemoteAudioStreams(audioMuted)
                            setVideoEnable(bVideoEnable)
                            // Local capture of audio and video is left off after setup, whatever
                            // the mute flags above.
                            eg.enableLocalAudio(false)
                            eg.enableLocalVideo(false)
                            LOG.i(
                                StringDecoder.decode("-RtcHelperdq"),
                                StringDecoder.decode("it mRtcEngine success,videoContainer=in") + videoContainer
                            )
                        }
                    }
                    // Runs even when init failed, replacing the earlier audio profile with the
                    // game-specific flags.
                    if (videoInfo.isGameRoom()) {
                        setMediaVolumeInHeadSet(StringDecoder.decode("0"))
                        val audioProfile = RemoteFlags.gameProfile.value
                        val audioScenario = RemoteFlags.gameScenario.value
                        setAudioProfile(audioProfile, audioScenario)
                        LOG.i(
                            StringDecoder.decode("-RtcHelperdq"),
                            StringDecoder.decode("me audioProfile=ga") + audioProfile + "," + audioScenario
                        )
                    }
                    LOG.i(
                        StringDecoder.decode("-RtcHelperdq"),
                        StringDecoder.decode("er RtcHelper init =us") + initCode +
                                StringDecoder.decode("t.isGameRoom()=,i") + videoInfo.isGameRoom()
                    )
                    enterSucceeded = initCode == 0
                }
            } else {
                enterSucceeded = false
            }
        }
        // The join is attempted even if entry failed; channelInfo null then yields -1.
        this@RtcHelper.joinChannelInternal()
    }

    override fun rtcHandleMsg(msgCode: Int) {
    }

    /**
     * Synchronized so concurrent callers create at most one engine. The engine is built once, with
     * the app id from XorCrypto.decrypt of the provider's signature and signing key. The log file
     * size is capped at 20: a flag of 50 gives 20 * 1024 = 20480 KB, and a flag of 8 gives 8192.
     * Any exception nulls the engine and reports error 10000. Callbacks are registered on every
     * call, even when creation failed and null is returned.
     */
    @Synchronized
    override fun rtcInit(callback: AgoraEventListener?): RtcEngine? {
        try {
            if (rtcEngine == null) {
                val context = AppContext.application
                val config = RtcEngineConfig().apply {
                    mContext = context
                    mAppId = XorCrypto.decrypt(
                        ServiceLocator.get(
                            AppInfoProvider::class.java
                        ).signature, app.config13.AppInfoProvider.getSigningKey(context)
                    )
                    mEventHandler = callbacks
                    mLogConfig = RtcEngineConfig.LogConfig().apply {
                        level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO)
                        fileSizeInKB = run {
                            var agoraLogSize = RemoteFlags.logSize.value
                            if (agoraLogSize > 20) agoraLogSize = 20
                            agoraLogSize * 1024
                        }
                    }
                }
                rtcEngine = RtcEngine.create(config)
                LOG.i(
                    StringDecoder.decode("-RtcHelperdq"),
                    StringDecoder.decode("cInit=rt") + rtcEngine +
                            StringDecoder.decode("goraLogSize=,a") + config.mLogConfig.fileSizeInKB / 1024
                )
                // Reuses VideoEncoderConfigFactory.lastPreset when positive; otherwise it queries
                // the engine, falls back to 0 and stores the result back.
                deviceScore = VideoEncoderConfigFactory.lastPreset
                    .let { if (it > 0) it else rtcEngine?.queryDeviceScore() ?: 0 }
                    .also { VideoEncoderConfigFactory.lastPreset = it }
                // The level repeats the lookup, which hits the cached preset unless it is still 0,
                // then buckets it: 90 gives 2, 80 gives 1 and 60 gives 0.
                deviceLevel = VideoEncoderConfigFactory.lastPreset
                    .let { if (it > 0) it else rtcEngine?.queryDeviceScore() ?: 0 }
                    .also { VideoEncoderConfigFactory.lastPreset = it }
                    .let { if (it >= 85) 2 else if (it >= 75) 1 else 0 }
                // Persisted so that later process starts read both values from KvStore before any
                // engine exists.
                KvStore.putValue(deviceLevel, StringDecoder.decode("y_device_levelke"))
                KvStore.putValue(deviceScore, StringDecoder.decode("y_device_scoreke"))
                EventLogger(StringDecoder.decode("ora_deviceag")).apply {
                    putParam(StringDecoder.decode("oresc"), deviceScore.toString())
                    putParam(StringDecoder.decode("velle"), deviceLevel.toString())
                }.send()
            }
            LOG.i(
                StringDecoder.decode("-RtcHelperdq"),
                StringDecoder.decode("eryDeviceScore=qu") + deviceScore +
                        StringDecoder.decode("eviceLevel=\uff0cd") + deviceLevel
            )
        } catch (e: Exception) {
            LOG.e(StringDecoder.decode("-RtcHelperdq"), StringDecoder.decode("itRtcEngine error=in") + e)
            rtcEngine = null
            ErrorReporter.reportError(StringDecoder.decode("itRtcEnginein"), 10000, e.toString())
        }
        callback?.let { rtcAddCallback(it) }
        // Added on every call, not only on first creation.
        addCallBack(engineCallback)
        return rtcEngine
    }

    /**
     * Leaves the channel on rtcEngine when one exists, then clears local room state.
     */
    override fun rtcLeaveRoom() {
        rtcEngine?.leaveChannel()
        rtcReset()
    }

    override fun rtcRemoveCallback(callback: AgoraEventListener) {
        LOG.i(TAG, "cRemoveCallback=rt".substring(16, 18) + "cRemoveCallback=rt".substring(0, 16) + callback)
        callbacks.listeners.remove(callback)
    }

    /**
     * Clears every entry and join flag and detaches remote video; it does not leave the channel
     * itself.
     */
    override fun rtcReset() {
        retryCount = 0
        currentRoomId = ""
        roomActive.set(false)
        enteringRoom.set(false)
        enterSucceeded = false
        inChannel = false
        joinPending = false
        setupRemoteVideo(null)
    }

    /**
     * Moves to another room. If the previous entry succeeded and the entering flag is still set,
     * it leaves the current channel when joined and rejoins with channelInfo. The videoInfo
     * argument is only logged, so channelInfo must already point at the new room. Otherwise it
     * runs a full rtcEnterRoom.
     */
    override fun rtcSwitchRoom(bid: String, videoInfo: LiveChannelInfo?) {
        if (enterSucceeded && enteringRoom.get()) {
            if (inChannel) {
                val leaveResult = engineWrapper.leaveChannel()
                LOG.d(
                    StringDecoder.decode("-RtcHelperdq"),
                    StringDecoder.decode("cSwitchRoom leave channel rt") + currentRoomId +
                            StringDecoder.decode("esult= r") + leaveResult
                )
            }
            val joinResult = joinChannelInternal()
            LOG.d(
                StringDecoder.decode("-RtcHelperdq"),
                StringDecoder.decode("cSwitchRoom join channel rt") + videoInfo?.liveId +
                        StringDecoder.decode("esult= r") + joinResult
            )
            // A -7 from the quick rejoin falls back to a full entry, which needs the flag cleared
            // to pass its guard.
            if (joinResult == -7) {
                enteringRoom.set(false)
                rtcEnterRoom(bid, null)
            }
            return
        }
        // Clearing the flag first is required, or rtcEnterRoom would return at its in-progress
        // guard.
        enteringRoom.set(false)
        rtcEnterRoom(bid, null)
        LOG.d(
            TAG,
            "cSwitchRoom rtcEnterRoomrt".substring(24, 26) + "cSwitchRoom rtcEnterRoomrt".substring(0, 24)
        )
    }

    override fun setAudioProfile(profile: Int, scenario: Int) =
        engineWrapper.setAudioProfile(profile, scenario)

    /**
     * Applies beauty settings through rtcEngine only; nothing happens while it is null.
     */
    override fun setBeautyEffectOptions(faceBeautyEnable: Boolean) {
        LOG.d(
            TAG,
            "ora faceBeautyEnable=ag".substring(21, 23) + "ora faceBeautyEnable=ag".substring(0, 21) + faceBeautyEnable
        )
        rtcEngine?.setBeautyEffectOptions(faceBeautyEnable, beautyOptions)
    }

    /**
     * Uses whatever role options the wrapper currently holds, as changed by updateRoleOption.
     */
    override fun setClientRole(role: Int): Int {
        return engineWrapper.setClientRole(role, engineWrapper.clientRoleOptions)
    }

    override fun setDefaultAudioRouteToSpeakerphone(defaultToSpeaker: Boolean) =
        engineWrapper.setDefaultAudioRouteToSpeakerphone(defaultToSpeaker)

    override fun setEnableSpeakerphone(enabled: Boolean) =
        engineWrapper.setEnableSpeakerphone(enabled)

    override fun setMediaVolumeInHeadSet(keyValue: String?) =
        engineWrapper.setMediaVolumeInHeadSet(keyValue)

    override fun setRemoteVideoRender(uid: Int, videoContainer: ViewGroup, inGame: Boolean) =
        engineWrapper.setRemoteVideoRender(uid, videoContainer, inGame)

    override fun setVideoEnable(enabled: Boolean) = engineWrapper.setVideoEnable(enabled)

    override fun setupLocalVideo(canvas: VideoCanvas?) = engineWrapper.setupLocalVideo(canvas)

    override fun setupRemoteVideo(canvas: VideoCanvas?) = engineWrapper.setupRemoteVideo(canvas)

    override fun startAudioMixing(
        filePath: String?,
        loopback: Boolean,
        cycle: Boolean,
        cycleCount: Int,
        startPts: Int
    ) = engineWrapper.startAudioMixing(filePath, loopback, cycle, cycleCount, startPts)

    override fun startPreview(sourceType: Constants.VideoSourceType?) =
        engineWrapper.startPreview(sourceType)

    override fun stopAllEffects() = engineWrapper.stopAllEffects()

    override fun stopEffect(soundId: Int) = engineWrapper.stopEffect(soundId)

    override fun stopPreview() = engineWrapper.stopPreview()

    override fun switchCamera() = engineWrapper.switchCamera()

    override fun takeMic() = engineWrapper.takeMic()

    /**
     * Updates only the wrapper's copy; channelInfo here, used by joinChannelInternal, is left
     * unchanged.
     */
    override fun updateLiveInfo(videoInfo: LiveChannelInfo) {
        engineWrapper.channelInfo = videoInfo
    }

    /**
     * The lambda edits the wrapper's ClientRoleOptions, which later setClientRole calls pass on.
     */
    override fun updateRoleOption(roleOption: (ClientRoleOptions) -> Unit) {
        engineWrapper.updateRoleOption(roleOption)
    }

    override fun setClientRole(role: Int, roleOption: ClientRoleOptions?) =
        engineWrapper.setClientRole(role, roleOption)
}
