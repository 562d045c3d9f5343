/*
 * Drives an Agora RtcEngine as a live-broadcast host for the ILivePusher interface. It handles
 * engine setup, local and remote video views, audio mixing and effects, channel media relay and
 * face detection. The expected order is init(context, config), then joinChannel, then release.
 * init stores the config, token, channel name and uid, creates the engine through RtcHelper with
 * eventHandler, and applies role, profile and audio/video settings. Engine events reach
 * eventHandler, which passes most of them to the single current callback, queues log text on the
 * main looper, and keeps face presence in faceDetected. Nearly every engine wrapper returns -1
 * while no engine exists.
 */
package agora.live

import app.callbacks.IntLogHelper
import app.callreport.AppClock
import app.callreport.CallHost
import app.callreport.reportTraffic
import app.core4.AppContext
import app.diag.TagValidator
import app.dispatch.PairAppender
import app.dispatch.StringHelper
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.format.MessageFormatter
import app.config13.Logger2 as LogHelper
import app.rtc.AgoraEventListener
import app.rtc.RemoteFlags
import app.rtc.RtcHelper
import app.rtc.config.VideoEncoderConfigFactory
import app.telemetry2.VideoStatsCollector
import app.text.StringCodec
import app.user3.UserManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import jalsazo.camvideo.live.pusher.cmm_interface.ILivePusher
import jalsazo.camvideo.live.pusher.cmm_interface.IPushLog
import jalsazo.camvideo.live.pusher.cmm_interface.LiveCommonConfig
import jalsazo.camvideo.live.pusher.cmm_interface.LivePushConfig
import jalsazo.camvideo.live.pusher.cmm_interface.PushLog
import unnamed.TextJoiner

class AgoraLivePusher : ILivePusher {
    /**
     * Set by initEngine and cleared again if init throws. Each wrapper below uses a safe call with
     * a -1 fallback, so calls made before init, or after a failed init, do nothing.
     */
    private var engine: RtcEngine? = null
    /**
     * token, channelName and uid come from init(context, config) and updateConfig.
     * joinChannel(token) overwrites token alone.
     */
    private var token: String? = ""
    private var channelName: String? = ""
    /**
     * Used both as the join uid and as the uid of the local VideoCanvas. A value of 0 makes
     * joinChannel(Boolean) return -1 without joining.
     */
    private var uid: Int = 0
    /**
     * Read with !! in init, onStreamMessage, onRtcStats and updateConfig. Those paths need
     * init(context, config) to have run first, otherwise they throw NullPointerException.
     */
    private var commonConfig: LiveCommonConfig? = null
    private var pushConfig: LivePushConfig? = null
    /**
     * localContainer and localRenderView let setupLocalVideoRender skip rebuilding when it is
     * asked for the same container again.
     */
    private var localContainer: ViewGroup? = null
    private var localRenderView: View? = null
    /**
     * The one listener that receives almost every engine event. addCallBack makes it the most
     * recently added listener, and removeCallBack falls back to the last one remaining.
     */
    private var callback: ILiveCallback? = null
    /**
     * Every registered listener, kept without duplicates. Only onUserMuteVideo fans out to all of
     * them; every other event goes to callback alone.
     */
    private val callbacks: ArrayList<ILiveCallback> = ArrayList()
    /**
     * Bound to the main looper, so the log tasks from postToHandler run on the main thread rather
     * than on the engine's callback thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Last face presence sent to the callback. init(context, config) resets it to false, and
     * hasFace reads it.
     */
    private var faceDetected: Boolean = false

    /**
     * Registered with the engine by RtcHelper.rtcInit in initEngine and removed in release. Most
     * handlers do nothing while callback is null, so events that arrive after release has cleared
     * callback are dropped.
     */
    private val eventHandler = object : AgoraEventListener {
        override fun onEngineReady() = Unit

        // Logs the event and reports success code 9 to the callback.
        override fun onFirstFrame2() {
            if (callback != null) {
                val s = "LeaveChannelon".substring(0, 12)
                postToHandler("LeaveChannelon".substring(12, 14) + s, this@AgoraLivePusher)
                callback?.onSuccess(9)
            }
        }

        // Builds a log line from uid and elapsed, posts it, then reports success code 14 with the
        // uid. width and height are not forwarded.
        override fun onVideoSizeChanged(uid: Int, width: Int, height: Int, elapsed: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "FirstRemoteVideoDecoded,uid=on", 28, 30,
                    "FirstRemoteVideoDecoded,uid=on".substring(0, 28), builder
                )
                builder.append(uid)
                StringAppender.appendParts("lapsed=,e", 7, 9, "lapsed=,e".substring(0, 7), builder)
                postToHandler(builder.append(elapsed).toString(), this@AgoraLivePusher)
                callback?.onSuccess(14, uid)
            }
        }

        // Forwarded unchanged, without the null-callback guard used elsewhere.
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) {
            callback?.onAudioVolumeIndication(speakers, totalVolume)
        }

        // Any field missing because stats is null becomes 0. The fourth value sent is always 0.
        override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
            val bitrate = stats?.receivedBitrate ?: 0
            val frameRate = stats?.rendererOutputFrameRate ?: 0
            val frozenRate = stats?.frozenRate ?: 0
            callback?.onRtcAudioVideoStats(VideoStatsCollector.REMOTE_VIDEO, bitrate, frameRate, 0, frozenRate)
        }

        // The send bitrate and frame rate fall back to 0 when stats is null. videoRenderFreezeRate
        // is always null here, so the freeze value sent is always 0.
        override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
            if (callback != null) {
                val videoSendBitrate = stats?.sentBitrate ?: 0
                val videoSendFrameRate : Int? = stats?.sentFrameRate
                val videoRenderFreezeRate : Int? = null

                callback?.onRtcAudioVideoStats(VideoStatsCollector.LOCAL_VIDEO, videoSendBitrate, videoSendFrameRate?:0, 0, videoRenderFreezeRate?:0)

            }
        }

        override fun onNetworkTypeChanged(networkType: Int) = Unit
        // The callback is told first and the log line is posted afterwards. Both use the same
        // state and reason.
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "ConnectionStateChanged,state=on", 29, 31,
                    "ConnectionStateChanged,state=on".substring(0, 29), builder
                )
                builder.append(state)
                StringAppender.appendParts("reason=, ", 7, 9, "reason=, ".substring(0, 7), builder)
                val msg = builder.append(reason).toString()
                callback?.onConnectionStateChanged(state, reason)
                postToHandler(msg, this@AgoraLivePusher)
            }
        }

        override fun onEngineStopped() = Unit

        override fun onPublishStart() = Unit

        // Reports success code 6 with the uid and the result text, or a decoded fallback when
        // result is null. The steps after the if run even with no callback: all remote video is
        // muted, and face detection follows commonConfig.enableFaceDetect, which must be non-null.
        override fun onStreamMessage(result: String?, uid: Int, elapsed: Int) {
            if (callback != null) {
                postToHandler(
                    MessageFormatter.formatPair("JoinChannel,uid=on", StringBuilder(), uid, "lapsed=,e", elapsed),
                    this@AgoraLivePusher
                )
                callback?.onSuccess(6, uid, result ?: StringCodec.decode(""))
            }
            muteAllRemoteVideoStreams(true)
            if (commonConfig!!.enableFaceDetect) {
                enableFaceDetection(true)
            }else{
                enableFaceDetection(false)
            }
        }

        // reason appears only in the log line; the callback receives success code 13 with the uid.
        override fun onRemoteVideoSize(uid: Int, reason: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "UserOffline,uid=on", 16, 18, "UserOffline,uid=on".substring(0, 16), builder
                )
                builder.append(uid)
                StringAppender.appendParts("eason=,r", 6, 8, "eason=,r".substring(0, 6), builder)
                val msg = builder.append(reason).toString()
                postToHandler(msg, this@AgoraLivePusher)
                callback?.onSuccess(13, uid)
            }
        }

        override fun onAudioDeviceChanged(deviceType: Int) = Unit
        override fun onAudioDeviceReady() = Unit

        // Runs with or without a callback. It reports failure 5002 carrying the same text it logs.
        override fun onRtcWarning() {
            val err = "ConnectionLoston".let { it.substring(14, 16) + it.substring(0, 14) }
            postToHandler(err, this@AgoraLivePusher)
            callback?.onFailed(5002, err)
        }

        override fun onTokenExpired() = Unit

        // Only logs state, errCode and url; no callback method is invoked.
        override fun onStreamPublishFailed(url: String?, state: Int, errCode: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                PairAppender.appendPair("RtmpStreamingStateChanged,state=on", builder, state, "errCode=, ", errCode)
                postToHandler(
                    builder.append(StringCodec.decode("rl=,u")).append(url).toString(),
                    this@AgoraLivePusher
                )
            }
        }

        override fun onStreamPublished(stateCode: Int, errorCode: Int, elapsed: Int, uid: Int) = Unit

        override fun onRoleChanged(oldRole: Int, newRole: Int) = Unit
        override fun onJoinSuccess(status: Int, uid: Int, elapsed: Int) = Unit
        override fun onError(code: Int) = Unit
        // Logs uid and elapsed and reports success code 12 with the uid.
        override fun onNetworkQuality(uid: Int, elapsed: Int) {
            if (callback != null) {
                val receivedUid = uid
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "UserJoined,uid=on", 15, 17, "UserJoined,uid=on".substring(0, 15), builder
                )
                builder.append(receivedUid)
                StringAppender.appendParts("lapsed=,e", 7, 9, "lapsed=,e".substring(0, 7), builder)
                postToHandler(builder.append(elapsed).toString(), this@AgoraLivePusher)
                callback?.onSuccess(12, receivedUid)
            }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            // A callback that throws is logged and the remaining callbacks are still notified
            val snapshot = synchronized(this@AgoraLivePusher) { ArrayList(callbacks) }
            for (cb in snapshot) {
                try {
                    cb.onUserMuteVideo(uid, muted)
                } catch (e: Exception) {
                    // The tag and message are assembled from fixed text, then TagValidator logs
                    // them together with the exception.
                    val s = "s-logxh".substring(0, 5)
                    val tag = "s-logxh".substring(5, 7) + s
                    val builder = StringBuilder()
                    StringAppender.appendParts(
                        "-securityForEach error dq", 23, 25,
                        "-securityForEach error dq".substring(0, 23), builder
                    )
                    TagValidator.logError(builder, e, tag)
                }
            }
        }

         override fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, faces: Array<IRtcEngineEventHandler.AgoraFacePositionInfo>?) {
            // The field is copied once, so a concurrent removeCallBack cannot null it between the
            // check and the call.
            val callback = this@AgoraLivePusher.callback
            if (callback != null) {
                // Example: faceDetected is false and faces has one entry, so hasFace is true; the
                // field flips and the callback fires once. Later frames with faces don't call
                // again until a null or empty array flips it back. While callback is null the
                // field is not updated at all.
                val hasFace = faces != null && faces.isNotEmpty()
                // Only report when face presence changes
                if (this@AgoraLivePusher.faceDetected != hasFace) {
                    this@AgoraLivePusher.faceDetected = hasFace
                    callback.onFacePositionChanged(imageWidth, imageHeight, hasFace)
                }
            }
        }


        override fun onAudioPublishStateChanged(channel: String?, oldState: Int, newState: Int, elapsed: Int) = Unit
        override fun onVideoPublishStateChanged(source: Constants.VideoSourceType?, channel: String?, oldState: Int, newState: Int, elapsed: Int) = Unit

        // Logged and forwarded on every call, not guarded by the callback check.
        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            val builder = StringBuilder()
            StringAppender.appendParts(
                "ChannelMediaRelayStateChanged state=on", 36, 38,
                "ChannelMediaRelayStateChanged state=on".substring(0, 36), builder
            )
            builder.append(state)
            StringAppender.appendParts("ode=,c", 4, 6, "ode=,c".substring(0, 4), builder)
            postToHandler(builder.append(code).toString(), this@AgoraLivePusher)
            callback?.onChannelMediaRelayStateChanged(state, code)
        }

        override fun onRemoteAudioState(uid: Int, state: Int, reason: Int) = Unit

        override fun onLeaveChannel2() {

        }

        override fun onRemoteJoin(uid: Int, elapsed: Int) {

        }

        // Maps engine error codes before reporting. 17 gives 5006, 18 gives 5007, 109 and 110 both
        // give 5001, and any other code is offset, for example 3 gives 10003. The raw code is
        // logged at error level first.
        override fun onRemoteOffline(code: Int) {
            if (callback != null) {
                val errorCode = code
                val builder = StringBuilder()
                StringAppender.appendParts("Error on", 6, 8, "Error on".substring(0, 6), builder)
                val fullMsg = builder.append(errorCode).toString()
                LogHelper.e("-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12), fullMsg)
                when (errorCode) {
                    17 -> callback?.onFailed(5006)
                    18 -> callback?.onFailed(5007)
                    109, 110 -> callback?.onFailed(5001)
                    else -> callback?.onFailed(errorCode + 10000)
                }
            }



        }

        override fun onStartupDone() = Unit

        // Logs the state and error, then forwards both unchanged.
        override fun onLocalVideoStateChanged(state: Int, error: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "calVideoState=lo", 14, 16, "calVideoState=lo".substring(0, 14), builder
                )
                builder.append(state)
                StringAppender.appendParts("error=, ", 6, 8, "error=, ".substring(0, 6), builder)
                postToHandler(builder.append(error).toString(), this@AgoraLivePusher)
                callback?.onLocalVideoStateChanged(state, error)
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) = Unit

        // Only posts a log line built from uid and state; the callback is not invoked.
        override fun onUserVideoState(uid: Int, state: Int) {
            if (callback != null) {
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "LocalAudioStateChanged=on", 23, 25, "LocalAudioStateChanged=on".substring(0, 23), builder
                )
                builder.append(uid)
                StringAppender.appendParts("error=, ", 6, 8, "error=, ".substring(0, 6), builder)
                postToHandler(builder.append(state).toString(), this@AgoraLivePusher)
            }
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            callback?.onAudioMixingStateChanged(state, reason)
        }

        override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {

        }



        // Traffic is reported even without a callback. It is tagged CallHost.LIVE when video is
        // enabled in commonConfig and CallHost.VOICE_CHAT otherwise, so commonConfig must be set.
        // CPU and memory usage then go to the callback.
        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
            stats?.let {
                reportTraffic(channelName ?: "", it.txBytes, it.rxBytes,
                    if (commonConfig!!.enableVideo) CallHost.LIVE else CallHost.VOICE_CHAT)
            }
            callback?.let { cb ->
                stats?.let {
                    cb.onRtcStats(
                        it.cpuAppUsage,
                        it.memoryAppUsageRatio,
                        it.memoryTotalUsageRatio
                    )
                }
            }
        }
    }

    /**
     * Pushes the encoder configuration held in pushConfig, which must be non-null, to the engine.
     * It then sets the camera capture format to the same size and frame rate.
     */
    private fun applyVideoConfig() {
        val config = pushConfig!!.videoConfig?.config
        engine?.setVideoEncoderConfiguration(config)
        val builder = StringBuilder()
        StringAppender.appendParts(
            "tSingleAnchorVideoEncoder width=se", 32, 34,
            "tSingleAnchorVideoEncoder width=se".substring(0, 32), builder
        )
        LogHelper.i(
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
            builder.append(config?.dimensions?.width).toString()
        )
        // Without a config or its dimensions, capture falls back to 640x480 at 15 fps; for
        // example, a null videoConfig yields CaptureFormat(640, 480, 15).
        val width = config?.dimensions?.width ?: 640
        val height = config?.dimensions?.height ?: 480
        val fps = config?.frameRate ?: 15
        engine?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(CameraCapturerConfiguration.CaptureFormat(width, height, fps))
        )
    }

    @Synchronized
    private fun initEngine() {
        // When this leaves engine null with a callback present, failure 5003 is reported here.
        // init then reports 5003 a second time after its own null check.
        engine = RtcHelper.rtcInit(eventHandler)
        if (engine == null && callback != null) {
            callback?.onFailed(5003, "tcEngine is nullmR".substring(16, 18) + "tcEngine is nullmR".substring(0, 16))
        }
    }

    /**
     * Views are built on the application context, not on a caller's context.
     */
    override fun createRenderView(simple: Boolean): View {
        val view: View = if (simple) {
            RtcEngine.CreateTextureView(AppContext.application)
        } else {
            RtcEngine.CreateRendererView(AppContext.application)
        }
        // Only the non-simple path can give a SurfaceView. It is marked as a media overlay so it
        // stacks above other surfaces in the same window.
        if (!simple && view is SurfaceView) {
            view.setZOrderMediaOverlay(true)
        }
        return view
    }

    @Synchronized
    override fun init(context: Context, container: ViewGroup?): Int {
        // Stored before setup, so the container is kept even if engine creation fails.
        localContainer = container
        var code = 0
        try {
            initEngine()
            // Everything in this block runs only when the engine was created. The live-broadcast
            // profile and broadcaster role are set before video and audio are switched on.
            engine?.apply {
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                setParameters(StringCodec.decode("rtc.video.enable_fast_first_remote_draw\": false}{\""))
                // Relies on pushConfig, which is normally set by init(context, config).
                applyVideoConfig()

                setDefaultAudioRoutetoSpeakerphone(true)
                // commonConfig!! throws NullPointerException if this overload is called without
                // config. The catch below turns that into a null engine and a -1 return.
                if (commonConfig!!.enableVideo) {
                    enableVideo()
                    enableLocalVideo(true)
                } else {
                    disableVideo()
                    enableLocalVideo(false)
                }
                enableAudio()
                enableLocalAudio(!commonConfig!!.disableLocalAudio)
                adjustPlaybackSignalVolume(100)
                adjustRecordingSignalVolume(100)
                muteLocalAudioStream(false)
                muteAllRemoteAudioStreams(false)
                muteLocalVideoStream(false)

                if (commonConfig!!.isSupportTakeMic) {
                    // Asks the engine for speaker volume reports every 400 ms with smoothing
                    // factor 3 and local voice detection off. These reports arrive in
                    // onAudioVolumeIndication.
                    enableAudioVolumeIndication(400, 3, false)
                }

                val isEnableBeauty = commonConfig!!.enableFaceBeauty
                // The same flag goes both to RtcHelper and to the engine, which gets default
                // BeautyOptions.
                RtcHelper.setBeautyEffectOptions(isEnableBeauty)
                setBeautyEffectOptions(isEnableBeauty, BeautyOptions())

                LogHelper.d(
                    StringCodec.decode("-AgoraPusherdq"),
                    StringCodec.decode("ora enableFaceBeauty=ag") + isEnableBeauty
                )
                setEnableSpeakerphone(true)
                setAudioProfile(RemoteFlags.getProfile(), RemoteFlags.scenario)
                LogHelper.i(
                    StringCodec.decode("-AgoraPusherdq"),
                    StringCodec.decode("dioProfile=au") + RemoteFlags.getProfile() + "," + RemoteFlags.scenario
                )
                // Stops any relay still running on a reused engine before new use.
                stopChannelMediaRelay()
            }
        } catch (e: Exception) {
            // Any exception during setup discards the engine, so the null check below reports
            // failure 5003 and returns -1.
            engine = null
            PushLog.INSTANCE.e(
                "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
                "it onError in".substring(11, 13) + "it onError in".substring(0, 11) + e
            )
        }

        if (engine == null) {
            callback?.onFailed(5003, "it errorin".substring(8, 10) + "it errorin".substring(0, 8))
            code = -1
        }

        return code
    }

    @Synchronized
    override fun joinChannel(token: String): Int {
        // Stores the token, then joins through the overload that reads the stored fields.
        this.token = token
        return joinChannel(true)
    }

    /**
     * Reapplies the encoder settings and rebuilds local rendering in container with the
     * interface's default flags. It always returns 0, whatever the two steps return.
     */
    override fun resetSingleLive(container: ViewGroup?): Int {
        applyVideoConfig()
        setupLocalVideoRender(container)
        return 0
    }

    override fun setVideoEncoderLevel(level: Int): Int {
        // The fps level comes from pushConfig and falls back to 3. pushConfig must be set.
        val cfgFps = pushConfig!!.videoConfig?.fpsLevel ?: 3
        val cfg = VideoEncoderConfigFactory.createEncoderConfig(level, cfgFps)
        val tag = StringCodec.decode("-AgoraPusherdq")
        val builder = StringBuilder()
        builder.append(StringCodec.decode("coder config:w=en"))
        StringHelper.appendValue(builder, cfg.dimensions?.width, "=,w")
        LogHelper.i(tag, builder.append(cfg.dimensions?.height).toString())
        // Returns the engine result, or -1 without an engine. The log line above is written in
        // either case.
        return engine?.setVideoEncoderConfiguration(cfg) ?: -1
    }

    override fun startAudioMixing(path: String?, loopback: Boolean, replace: Boolean, loopCount: Int, cycle: Int): Int {
        // A null or empty path returns -1 before the engine is touched.
        if (path.isNullOrEmpty()) return -1
        // replace and cycle are not passed on. loopCount goes as the third engine argument, and
        // the start position is always 0.
        val result = engine?.startAudioMixing(path, loopback, loopCount, 0) ?: -1
        LogHelper.i(
            StringCodec.decode("-AgoraPusherdq"),
            TextJoiner.formatResult("artAudioMixing: st", StringBuilder(), path, "result:, ", result)
        )
        return result
    }

    /**
     * pauseAudioMixing and resumeAudioMixing log the engine result, or -1 without an engine, and
     * return it.
     */
    override fun pauseAudioMixing(): Int {
        val result = engine?.pauseAudioMixing() ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts(
            "useAudioMixing, result:pa", 23, 25, "useAudioMixing, result:pa".substring(0, 23), builder
        )
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    override fun resumeAudioMixing(): Int {
        val result = engine?.resumeAudioMixing() ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts(
            "sumeAudioMixing: result:re", 24, 26, "sumeAudioMixing: result:re".substring(0, 24), builder
        )
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    /**
     * Passes the volume straight through and logs it with the result. Range checks are left to the
     * engine.
     */
    override fun adjustAudioMixingVolume(volume: Int): Int {
        val result = engine?.adjustAudioMixingVolume(volume) ?: -1
        LogHelper.i(
            StringCodec.decode("-AgoraPusherdq"),
            MessageFormatter.formatPair("justAudioMixingVolume: ad", StringBuilder(), volume, "result:, ", result)
        )
        return result
    }

    /**
     * Changes only the volume of the mixed audio that is published, and logs the result.
     */
    override fun adjustAudioMixingPublishVolume(volume: Int): Int {
        val result = engine?.adjustAudioMixingPublishVolume(volume) ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts(
            "justAudioMixingPublishVolume: result:ad", 37, 39,
            "justAudioMixingPublishVolume: result:ad".substring(0, 37), builder
        )
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    @Synchronized
    override fun adjustRecordingSignalVolume(volume: Int): Int {
        return engine?.adjustRecordingSignalVolume(volume) ?: -1
    }

    @Synchronized
    override fun playEffect(
        soundId: Int,
        path: String,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        flag: Boolean,
        position: Int
    ): Int {
        // Null when either the engine or its audioEffectManager is missing; that null becomes -1
        // on return.
        val result = engine?.audioEffectManager?.playEffect(soundId, path, loopCount, pitch, pan, gain, flag, position)
        LogHelper.d(
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
            "-ring playEffect=dq".substring(17, 19) + "-ring playEffect=dq".substring(0, 17) + result
        )
        return result ?: -1
    }

    @Synchronized
    override fun stopEffect(soundId: Int): Int {
        // Logs soundId and the result, with -1 standing in for a missing engine or effect manager.
        val result = engine?.audioEffectManager?.stopEffect(soundId)
        LogHelper.d(
            StringCodec.decode("-AgoraPusherdq"),
            StringCodec.decode("-ring stopEffect=dq") + soundId + StringCodec.decode("esult=,r") + result
        )
        return result ?: -1
    }

    override fun stopAllEffects(): Int {
        // Null result is logged as is and returned as -1.
        val result = engine?.audioEffectManager?.stopAllEffects()
        val builder = StringBuilder()
        StringAppender.appendParts(
            "-ring stopAllEffects=dq", 21, 23, "-ring stopAllEffects=dq".substring(0, 21), builder
        )
        IntLogHelper.logInteger(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result ?: -1
    }

    override fun setAudioProfile(profile: Int, scenario: Int): Int {
        return engine?.setAudioProfile(profile, scenario) ?: -1
    }

    /**
     * v is concatenated as-is between the parameter text and a closing brace, so the caller must
     * supply text that keeps the parameter string well formed.
     */
    override fun setMediaVolumeInHeadSet(v: String?): Int {
        if (engine == null) {
            return -1
        }

        return engine?.setParameters(
            "che.audio.useMediaVolumeInHeadSet\": {\"".substring(36, 38) +
                "che.audio.useMediaVolumeInHeadSet\": {\"".substring(0, 36) + v + "}"
        ) ?: -1
    }

    override fun setDropFirstFrameCount(dropFrameCount: Int): Int {
        if (engine != null) {
            val parameters = StringBuilder()
            StringAppender.appendParts(
                "che.video.encoder.drop_frame_count\": {\"", 37, 39,
                "che.video.encoder.drop_frame_count\": {\"".substring(0, 37), parameters
            )
            // The setParameters return value is ignored.
            engine?.setParameters(parameters.append(dropFrameCount).append('}').toString())
        }

        // Success is judged only by whether an engine exists, not by what setParameters returned.
        val res = if (engine != null) 0 else -1
        val builder = StringBuilder()
        StringAppender.appendParts(
            "t drop_frame_count se", 19, 21, "t drop_frame_count se".substring(0, 19), builder
        )
        LogHelper.d(
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
            builder.append(dropFrameCount).append(' ').append(res).toString()
        )
        return res
    }



    @Synchronized
    override fun startPreview(topFlag: Boolean): Int {
        // On Android 15 and later, when topFlag is set, local video is switched off before being
        // switched back on ahead of the preview.
        if (RtcHelper.isAndroid15Plus() && topFlag) {
            engine?.enableLocalVideo(false)
        }
        engine?.enableLocalVideo(true)
        return engine?.startPreview() ?: -1
    }

    override fun startPreview(sourceType: Constants.VideoSourceType?): Int {
        // A null sourceType uses the engine's default preview; otherwise that source is previewed.
        // A missing engine gives -1.
        val result = (if (sourceType == null) {
            engine?.startPreview()
        } else {
            engine?.startPreview(sourceType)
        }) ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts("artPreview=st", 11, 13, "artPreview=st".substring(0, 11), builder)
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    @Synchronized
    override fun stopPreview(): Int {
        return engine?.stopPreview() ?: -1
    }

    /**
     * The main entry point. It stores the whole config, copies token, channel name and uid into
     * fields, and clears faceDetected before engine setup runs through the container overload.
     */
    @Synchronized
    override fun init(context: Context, config: LivePushConfig): Int {
        commonConfig = config!!.commonConfig
        pushConfig = config
        token = commonConfig!!.token
        channelName = commonConfig!!.channelName
        uid = commonConfig!!.uid
        faceDetected = false
        // The local container comes from the video config and may be null; init keeps it as given.
        return init(context, config.videoConfig?.localContainer)
    }

    @Synchronized
    override fun enableAudioVideo(type: Int, enable: Boolean): Int {
        // Type 1 switches video; every other value switches audio.
        return if (type == 1) {
            if (enable) engine?.enableVideo() ?: -1 else engine?.disableVideo() ?: -1
        } else {
            if (enable) engine?.enableAudio() ?: -1 else engine?.disableAudio() ?: -1
        }
    }



    @Synchronized
    override fun onLifecycleChanged(lifecycle: Int) = Unit

    /**
     * Toggles camera capture without changing whether video is enabled as a whole.
     */
    override fun enableLocalVideo(enable: Boolean): Int {
        return engine?.enableLocalVideo(enable) ?: -1
    }

    @Synchronized
    override fun switchCamera(): Int {
        return engine?.switchCamera() ?: -1
    }

    override fun muteLocalVideoStream(mute: Boolean): Int {
        // While AppClock reports a call in progress, the stream state is left unchanged and 0 is returned as
        // if it succeeded.
        if (AppClock.isInCall()) {
            StringHelper.logParts(
                "teLocalVideoStream error,in callingmu", 35, 37,
                "teLocalVideoStream error,in callingmu".substring(0, 35),
                "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12)
            )
            // Returning 0 here hides from callers that nothing changed.
            return 0
        } else {
            val builder = StringBuilder()
            StringAppender.appendParts(
                "teLocalVideoStream,isMute=mu", 26, 28, "teLocalVideoStream,isMute=mu".substring(0, 26), builder
            )
            BooleanAppender.logBoolean(
                builder, mute, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12)
            )
            // Outside a call the mute flag is logged and then applied.
            return engine?.muteLocalVideoStream(mute) ?: -1
        }
    }

    override fun setupLocalVideo(canvas: VideoCanvas?): Int {
        val result = engine?.setupLocalVideo(canvas) ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts("tupLocalVideo=se", 14, 16, "tupLocalVideo=se".substring(0, 14), builder)
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    override fun setupRemoteVideo(canvas: VideoCanvas?): Int {
        val result = engine?.setupRemoteVideo(canvas) ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts("tupRemoteVideo=se", 15, 17, "tupRemoteVideo=se".substring(0, 15), builder)
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    override fun setupLocalVideoRender(container: ViewGroup?, simple: Boolean, forceRebuild: Boolean): Int {
        // Reusing the current container with an existing render view is a no-op unless forceRebuild is set.
        if (container == localContainer && localRenderView != null && !forceRebuild) {
            StringHelper.logParts(
                "tupLocalVideoRender with same video container, ignore.Se", 54, 56,
                "tupLocalVideoRender with same video container, ignore.Se".substring(0, 54),
                "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12)
            )
            return 0
        }

        // The container is stored before the null check. A null container therefore clears
        // localContainer and returns -1, and the next call with any real container will build a
        // new view.
        localContainer = container
        if (container == null) {
            return -1
        }

        // A new view replaces any children of container through attachView. The canvas uses hidden
        // render mode and the uid field, so the stored uid should be set beforehand.
        val view = createRenderView(simple)
        localRenderView = view
        attachView(view, container)
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        return engine?.setupLocalVideo(canvas) ?: -1
    }

    override fun setRemoteVideoRender(uid: Int, container: ViewGroup, simple: Boolean): Int {
        // Unlike local rendering, the view is built on the container's own context. A new view is
        // created on every call, replacing the container's children.
        val view = if (simple) {
            RtcEngine.CreateTextureView(container!!.context)
        } else {
            RtcEngine.CreateRendererView(container!!.context).apply {
                setZOrderMediaOverlay(true)
            }
        }
        attachView(view, container!!)
        return engine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)) ?: -1
    }

    /**
     * Copies the new identity into both the fields and commonConfig, which must already exist. It
     * does not leave or rejoin a channel; the next joinChannel uses the new values.
     */
    @Synchronized
    override fun updateConfig(config: LiveCommonConfig) {
        token = config.token
        channelName = config.channelName
        uid = config.uid
        commonConfig!!.channelName = config.channelName
        commonConfig!!.token = config.token
        commonConfig!!.enableFaceDetect = config.enableFaceDetect
    }

    @Synchronized
    override fun joinChannel(needAudio: Boolean): Int {
        val mediaOptions = ChannelMediaOptions()
        mediaOptions.autoSubscribeVideo = true
        mediaOptions.autoSubscribeAudio = true

        // An engine parameter is set before the uid check, so it is applied even when the join is
        // then refused.
        engine?.setParameters(
            "che.audio.echo.control.solo\":true}{\"".substring(34, 36) +
                "che.audio.echo.control.solo\":true}{\"".substring(0, 34)
        )
        if (uid == 0) {
            return -1
        }

        // Uses the stored token, channel name and uid with no extra info. A missing engine gives
        // null, returned as -1.
        val result = engine?.joinChannel(token, channelName, null, uid)
        PushLog.INSTANCE.d(
            StringCodec.decode("-AgoraPusherdq"),
            StringCodec.decode("inChannel mChannelName=jo") + channelName +
                    StringCodec.decode("id=,u") + uid +
                    StringCodec.decode("esult=,r") + result
        )
        return result ?: -1
    }

    @Synchronized
    override fun leaveChannel(): Int {
        return engine?.leaveChannel() ?: -1
    }

    override fun release() {
        // Clearing callback first makes the guarded handlers drop events that arrive during
        // teardown. The engine field and the callbacks list are left as they are, and the engine
        // is not destroyed here.
        callback = null
        stopPreview()
        // Removes eventHandler from RtcHelper, undoing the registration made in initEngine.
        RtcHelper.rtcRemoveCallback(eventHandler)
        localRenderView = null
        StringHelper.logParts(
            "leasere", 5, 7, "leasere".substring(0, 5),
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12)
        )
    }

    /**
     * takeMic and leaveMic only switch local audio capture on or off; stream publishing settings
     * are left alone.
     */
    override fun takeMic(): Int {
        return engine?.enableLocalAudio(true) ?: -1
    }

    override fun leaveMic(): Int {
        return engine?.enableLocalAudio(false) ?: -1
    }

    @Synchronized
    override fun setEnableSpeakerphone(isEnableSpeakerOn: Boolean): Int {
        return engine?.setEnableSpeakerphone(isEnableSpeakerOn) ?: -1
    }

    /**
     * Mutes or unmutes playback of every remote audio stream at once.
     */
    override fun muteAllRemoteAudioStreams(isMute: Boolean): Int {
        return engine?.muteAllRemoteAudioStreams(isMute) ?: -1
    }

    @Synchronized
    override fun muteLocalAudioStream(isMute: Boolean): Int {
        return engine?.muteLocalAudioStream(isMute) ?: -1
    }

    /**
     * Mutes or unmutes all remote video at once and logs the engine result. onStreamMessage also
     * calls this with true.
     */
    override fun muteAllRemoteVideoStreams(mute: Boolean): Int {
        val result = engine?.muteAllRemoteVideoStreams(mute) ?: -1
        val builder = StringBuilder()
        StringAppender.appendParts(
            "teAllRemoteVideoStreams=mu", 24, 26, "teAllRemoteVideoStreams=mu".substring(0, 24), builder
        )
        IntLogHelper.logInt(builder, result, "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12))
        return result
    }

    override fun muteRemoteVideoStream(uid: Int, isMute: Boolean): Int {
        return engine?.muteRemoteVideoStream(uid, isMute) ?: -1
    }

    /**
     * Logs uid and the mute flag before passing them to the engine.
     */
    override fun muteRemoteAudioStream(uid: Int, isMute: Boolean): Int {
        LogHelper.d(
            StringCodec.decode("-AgoraPusherdq"),
            StringCodec.decode("teRemoteAudioStream,uid=mu") + uid + StringCodec.decode("uted=,m") + isMute
        )
        return engine?.muteRemoteAudioStream(uid, isMute) ?: -1
    }

    @Synchronized
    override fun addCallBack(callback: ILiveCallback?) {
        // Null and duplicate listeners are ignored, and a duplicate does not become the current
        // one again. Example: adding A then B leaves callback as B.
        if (callback != null && !callbacks.contains(callback)) {
            this.callback = callback
            callbacks.add(callback)
        }
    }

    @Synchronized
    override fun removeCallBack(callback: ILiveCallback?) {
        // When the single callback is removed, the most recently added remaining callback takes
        // its place.
        callbacks.remove(callback)
        // Continuing the example: removing B makes A current; removing A as well leaves callback
        // null.
        if (this.callback == callback) {
            this.callback = callbacks.lastOrNull()
        }
    }

    @Synchronized
    override fun setLogger(log: IPushLog) {
        // Replaces the logger on the shared PushLog instance, so every user of PushLog.INSTANCE
        // switches to it, not only this pusher.
        PushLog.INSTANCE.setLog(log)
        PushLog.INSTANCE.d(
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
            "tLoggerse".substring(7, 9) + "tLoggerse".substring(0, 7)
        )
    }

    override fun startChannelMediaRelay(
        sourceToken: String,
        destChannelName: String,
        destToken: String,
        targetContainer: ViewGroup
    ): Int {
        LogHelper.i(
            StringCodec.decode("-AgoraPusherdq"),
            StringCodec.decode("inChannel mChannelName=jo") + channelName
        )
        // An empty source or destination token returns -1 before any relay or video change.
        if (TextUtils.isEmpty(sourceToken) || TextUtils.isEmpty(destToken)) {
            LogHelper.e(
                StringCodec.decode("-AgoraPusherdq"),
                StringCodec.decode("inChannel ignored,token is emptyjo")
            )
            return -1
        }

        // The source is the current channel with uid 0. The destination uses the user id from
        // UserManager.
        val src = ChannelMediaInfo(channelName, sourceToken, 0)
        val rtmp = ChannelMediaRelayConfiguration()
        rtmp.setSrcChannelInfo(src)

        val local = UserManager.getUserIdInt()
        rtmp.setDestChannelInfo(destChannelName, ChannelMediaInfo(destChannelName, destToken, local))
        val res = engine?.startOrUpdateChannelMediaRelay(rtmp)
        LogHelper.d(
            StringCodec.decode("-AgoraPusherdq"),
            StringCodec.decode("artChannelMediaRelay=st") + res
        )

        // Runs whatever the relay call returned. The encoder switches to level 3 and local
        // rendering moves to targetContainer, which replaces its children.
        setVideoEncoderLevel(3)
        setupLocalVideoRender(targetContainer)
        return res ?: -1
    }

    override fun stopChannelMediaRelay(): Int {
        return engine?.stopChannelMediaRelay() ?: -1
    }

    /**
     * Logs the engine result and returns it, or -1 without an engine. Face positions then arrive
     * in onFacePositionChanged.
     */
    override fun enableFaceDetection(enable: Boolean): Int {
        val result = engine?.enableFaceDetection(enable)
        PushLog.INSTANCE.i(
            "-AgoraPusherdq".substring(12, 14) + "-AgoraPusherdq".substring(0, 12),
            "ableFaceDetection=en".substring(18, 20) + "ableFaceDetection=en".substring(0, 18) + result
        )
        return result ?: -1
    }

    /**
     * Returns the cached value from onFacePositionChanged; the engine is not queried.
     */
    override fun hasFace(): Boolean {
        return faceDetected
    }



    /**
     * The text and the pusher are wrapped in an AgoraLogTask and queued on the pusher's
     * main-thread handler, so the posting engine thread does not wait for it.
     */
    private fun postToHandler(text: String, pusher: AgoraLivePusher) {
        pusher.mainHandler.post(AgoraLogTask(text, pusher))
    }

    companion object {
        /**
         * Any existing children are removed first. The view is added with MATCH_PARENT in
         * both directions, and only FrameLayout and RelativeLayout containers receive it. Other
         * container types are left empty.
         */
        private fun attachView(view: View, container: ViewGroup?) {
            // A null container is ignored, and the caller's return value does not reflect it.
            if (container == null) return
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            if (container is FrameLayout) {
                container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else if (container is RelativeLayout) {
                container.addView(view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

    }
}
