/*
 * Drives a real-time audio/video engine through named operations that run one at a time. Callers
 * hand a VideoCanvasConfig to sendEvent, which puts it on a channel drained by a single coroutine
 * on the main scope. Each item reaches execute, whose when-block maps the operation name to engine
 * calls and then reports the numeric result to the registered ILiveCallback instances. The
 * companion's renderLocalVideo sets up the engine after a successful rtc_init, with audio on and
 * local video off. VideoRenderer binds local or remote video to a container view, and the
 * controller's fields hold call state shared between these steps, such as lastEffectId, previewing
 * and channelInfo.
 */
package app.rtc

import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import agora.live.AgoraLivePusher
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import text.StringCodec
import app.user3.UserManager
import app.config13.Logger2
import app.config13.SoundCache

class RtcController {

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmStatic
        fun renderLocalVideo() {
            // Engine settings below apply only when rtcEngine is non-null; the role option and
            // autoRetry at the end are set either way.
            val instance = RtcHelper.instance
            val engine = RtcHelper.rtcEngine
            if (engine != null) {
                engine.setChannelProfile(0)
                engine.setClientRole(1)
                // Volume reports come every 400 ms with smoothing factor 3 and no local
                // voice-activity detection.
                engine.enableAudioVolumeIndication(400, 3, false)
                engine.setParameters(
                    "che.audio.useMediaVolumeInHeadSet\": 0}{\"".substring(38, 40) +
                        "che.audio.useMediaVolumeInHeadSet\": 0}{\"".substring(0, 38)
                )

                engine.setAudioProfile(RemoteFlags.getProfile(), RemoteFlags.scenario)
                instance.setVideoEnable(true)
                engine.enableAudio()
                engine.enableLocalAudio(true)
                // The camera starts off and unpublished while audio is live; the camera_preview
                // operation in execute is what turns local video on later.
                engine.enableLocalVideo(false)
                engine.muteLocalVideoStream(true)
                engine.muteLocalAudioStream(false)
                engine.adjustPlaybackSignalVolume(100)
                engine.adjustRecordingSignalVolume(100)

                val videoConfig = FaceBeautyConfig.videoConfig
                engine.setVideoEncoderConfiguration(videoConfig)

                // The front camera captures at 640x480, and its frame rate follows the encoder
                // config, falling back to 15 when that config is null.
                engine.setCameraCapturerConfiguration(
                    CameraCapturerConfiguration(
                        CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
                        CameraCapturerConfiguration.CaptureFormat(
                            640,
                            480,
                            videoConfig?.frameRate ?: 15
                        )
                    )
                )
            }
            // Applies the audience latency level through the role options even when the engine was
            // null above.
            instance.updateRoleOption(AudienceLatencySetter)
            RtcHelper.autoRetry = true
        }

        // 配置远程用户角色操作时的延迟等级
        private val AudienceLatencySetter: (ClientRoleOptions) -> Unit = {
            it.audienceLatencyLevel = 2
        }
    }

    /**
     * Read by resumeCall to decide whether the microphone comes back on.
     */
    var joined = false
    /**
     * Tracks whether camera preview is on; only the camera_preview branch of execute changes it.
     */
    var previewing = false
    /**
     * sendEvent recreates this whenever it is null or closed, so callers never create it
     * themselves.
     */
    var operationQueue: Channel<VideoCanvasConfig>? = null

    /**
     * Passed to VideoRenderer as an Int, so only its low 32 bits are compared with an operation's
     * uid.
     */
    var localUid = 0L
    /** The other party's uid in a private call. */
    var remoteUid = 0L
    /** Set when the anchor's private-room config asks for the camera on at entry. */
    var turnOnCamera = false
    var timerJob: kotlinx.coroutines.Job? = null
    /**
     * Starts at -1, so the first played effect never triggers stopAllEffects, since that stop
     * needs a previous id above zero.
     */
    var lastEffectId = -1
    /**
     * Supplies the init parameters for rtc_init and the anchor uid for receive_audio.
     */
    var channelInfo: LiveChannelInfo = LiveChannelInfo()

    val callbacks = ArrayList<ILiveCallback>()

    /**
     * Null callbacks and ones already in the list (by equals) are ignored; a new one is also
     * registered with RtcHelper.instance so it receives engine events as well.
     */
    fun addCallback(callback: ILiveCallback?) {
        callback?.let {
            if (!callbacks.contains(it)) {
                callbacks.add(it)
                RtcHelper.instance.addCallBack(it)
            }
        }

    }

    // 执行单个操作 并把结果通知给所有回调
    fun execute(operation: VideoCanvasConfig) {
        try {
            // The start time feeds the duration shown at the end of the final log line.
            val startTime = System.currentTimeMillis()
            val name = operation.channelName
            val enable = operation.renderLocal
            val result = when (name) {
                "rtc_leave_channel" -> RtcHelper.engineWrapper.leaveChannel()
                StringCodec.decode("ay_effectpl") -> {
                    val soundId = operation.renderMode
                    val path = SoundCache.describeSound(soundId)
                    Logger2.logInfo(
                        StringCodec.decode("s-RtcUtilxh"),
                        StringCodec.decode("ay effect soundId:pl") + operation.renderMode +
                            StringCodec.decode("ffectType:,e") + path
                    )
                    // A different sound replacing one with an id above zero stops all running
                    // effects first; e.g. last 3 then 5 stops them, while -1 then 5 or 3 then 3
                    // does not.
                    val lastId = lastEffectId
                    if (soundId != lastId && lastId > 0) {
                        val stopResult = RtcHelper.engineWrapper.stopAllEffects()
                        Logger2.logInfo(
                            StringCodec.decode("s-RtcUtilxh"),
                            StringCodec.decode("op all effect result:st") + stopResult
                        )
                    }
                    lastEffectId = soundId
                    RtcHelper.engineWrapper.playEffect(soundId, path, operation.zOrder, 1.0, 0.0, 50.0, false, 0)
                }
                "rtc_init" -> {
                    val code = RtcHelper.engineWrapper.init(channelInfo)
                    // Engine setup runs only after a zero (success) init code; a failed code still
                    // reaches the callbacks through onFailOperation.
                    if (code == 0) {
                        renderLocalVideo()
                    }
                    code
                }
                "remote_video" -> {
                    val uid = operation.uid
                    // Enabling unmutes the stream and binds its view; disabling only mutes it and
                    // leaves any view in place.
                    if (enable) {
                        RtcHelper.instance.muteRemoteVideoStream(uid, false)
                        VideoRenderer.soundEngine(operation, localUid.toInt())
                    } else {
                        RtcHelper.engineWrapper.muteRemoteVideoStream(uid, true)
                    }
                }
                "camera_preview" -> {
                    // Enabling turns local video on and unmutes it before binding the view and
                    // starting preview; disabling mutes first and then stops preview.
                    if (enable) {
                        previewing = true
                        RtcHelper.instance.enableLocalVideo(true)
                        RtcHelper.instance.muteLocalVideoStream(false)
                        VideoRenderer.soundEngine(operation, localUid.toInt())
                        RtcHelper.engineWrapper.startPreview(null)
                    } else {
                        previewing = false
                        RtcHelper.instance.enableLocalVideo(false)
                        RtcHelper.instance.muteLocalVideoStream(true)
                        RtcHelper.engineWrapper.stopPreview()
                    }
                }
                "mic_enable" -> {
                    RtcHelper.instance.enableLocalAudio(enable)
                    RtcHelper.engineWrapper.muteLocalAudioStream(!enable)
                }
                "rtc_join_channel" -> {
                    // Any current channel is left before joining again.
                    RtcHelper.instance.leaveChannel()
                    RtcHelper.engineWrapper.joinChannel(false)
                }
                "receive_audio" ->
                    RtcHelper.engineWrapper.muteRemoteAudioStream(channelInfo.anchorUid, false)
                else -> {
                    // Unknown names are logged and return early, so no callback is notified and no
                    // timing line is written.
                    Logger2.logError("xhs-RtcUtil", "none operation:$name")
                    return
                }
            }

            // 某个回调抛出异常后不再通知剩余的回调
            try {
                callbacks.forEach { callback ->
                    if (result != 0) {
                        callback.onFailOperation(name, result)
                        return@forEach
                    }
                    callback.onOperation(name, result)
                    // On success, rtc_init also signals onSuccess(1), and camera_preview reports
                    // the new preview state.
                    if (name == "rtc_init") {
                        callback.onSuccess(1)
                    } else if (name == "camera_preview") {
                        callback.localCameraPreview(enable)
                    }
                }
            } catch (e: Exception) {
                Logger2.logError("xhs-log", "dq-securityForEach error $e")
            }

            Logger2.logInfo(
                StringCodec.decode("s-RtcUtilxh"),
                StringCodec.decode("ecute operation=ex") + name + StringCodec.decode("ode=,c") + result +
                    StringCodec.decode("nable:,e") + enable + StringCodec.decode("s:,t") +
                    (System.currentTimeMillis() - startTime)
            )
        } catch (e: Exception) {
            // Exceptions from the engine calls land here, so that operation is logged but never
            // reaches the callbacks.
            Logger2.logError("xhs-RtcUtil", "execute error $e")
        }
    }


    object VideoRenderer {

        /**
         * Binds the video of operation.uid to operation.container and returns the call's result,
         * or -1 when nothing was bound. The stream counts as local when the uid equals instance,
         * which defaults to the current user's id. Each call goes to pusher when one is given and
         * its call yields a value; otherwise it goes to RtcHelper.engineWrapper.
         */
        fun soundEngine(
            operation: VideoCanvasConfig,
            instance: Int = UserManager.getUserIdInt(),
            pusher: AgoraLivePusher? = null
        ): Int {
            var result = -1
            val uid = operation.uid
            val isLocal = instance == uid
            Logger2.logInfo(
                StringCodec.decode("s-RtcUtilxh"),
                StringCodec.decode("ndleRenderUI operation:ha") + operation.channelName +
                    StringCodec.decode("id:,u") + uid + StringCodec.decode("nable:,e") + operation.renderLocal
            )
            // A uid of 0 is rejected before any view work.
            if (uid == 0) {
                Logger2.logError(StringCodec.decode("s-RtcUtilxh"), StringCodec.decode("ndle video errorha"))
                return result
            }
            val container = operation.container
            // With no container, a canvas without a view is set for the uid and its result
            // returned, with no view created.
            if (container == null) {
                val videoCanvas = VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid)
                result = if (isLocal) {
                    pusher?.setupLocalVideo(videoCanvas) ?: RtcHelper.engineWrapper.setupLocalVideo(
                        videoCanvas
                    )
                } else {
                    pusher?.setupRemoteVideo(videoCanvas) ?: RtcHelper.engineWrapper.setupRemoteVideo(
                        videoCanvas
                    )
                }

                Logger2.logInfo(
                    StringCodec.decode("s-RtcUtilxh"),
                    StringCodec.decode("ear vp uid:cl") + uid + StringCodec.decode("sLocal:,i") + isLocal
                )
                return result
            }
            container.apply {
                // Old views are cleared so the container holds only the new renderer.
                if (this.childCount != 0) {
                    this.removeAllViews()
                }
                if (isLocal) { // 本地视频
                    var surfaceView =
                        pusher?.createRenderView() ?: RtcHelper.engineWrapper.createRendererView()
                    // If no render view could be created, result stays -1.
                    surfaceView?.let {
                        container.removeAllViews()
                        container.addView(it)
                        val videoCanvas = VideoCanvas(it, VideoCanvas.RENDER_MODE_HIDDEN, uid)
                        result = pusher?.setupLocalVideo(videoCanvas) ?: RtcHelper.engineWrapper.setupLocalVideo(videoCanvas)
                        Logger2.logInfo(
                            StringCodec.decode("s-RtcUtilxh"),
                            StringCodec.decode("cal video result:lo") + result + StringCodec.decode("id:,u") + uid
                        )
                    }
                    return result
                }
                // Remote video renders straight into the container through setRemoteVideoRender,
                // with no canvas built here.
                result = pusher?.setRemoteVideoRender(uid, container,
                    false
                )
                    ?: RtcHelper.engineWrapper.setRemoteVideoRender(uid, container, false)
                Logger2.logInfo(
                    StringCodec.decode("s-RtcUtilxh"),
                    StringCodec.decode("mote video result:re") + result + StringCodec.decode("id:,u") + uid + " "
                )
                return result
            }
        }
    }

    /**
     * Resumes the call's media after an interruption: remote audio is received again and the mic
     * goes back to the state kept in [joined].
     */
    suspend fun resumeCall() {
        sendEvent(VideoCanvasConfig("receive_audio"))
        sendEvent(VideoCanvasConfig("mic_enable", 0, null, joined))
    }

    // 所有操作进入同一个队列 由一个协程按顺序执行
    suspend fun sendEvent(operation: VideoCanvasConfig) {
        // A new queue and consumer start when there is none or the old one is closed on either
        // side. The consumer runs on the main scope, so operations execute one after another in
        // send order.
        if (!(operationQueue != null && operationQueue?.isClosedForSend == false && operationQueue?.isClosedForReceive == false)) {
            // Items still in the queue when it is cancelled go to UnhandledOperationLogger instead
            // of vanishing without a trace.
            operationQueue = Channel<VideoCanvasConfig>(
                Channel.BUFFERED,
                onUndeliveredElement = UnhandledOperationLogger
            )
            MainScope().launch {
                operationQueue?.let { queue ->
                    for (queued in queue) {
                        execute(queued)
                    }
                }
            }
        }

        try {
            // With a buffered channel, send suspends only while the buffer is full.
            operationQueue?.send(operation)
        } catch (e: Exception) {
            // Cancellation is logged at info level; any other failure is logged as an error naming
            // the operation.
            if (e is CancellationException) {
                Logger2.logInfo(
                    "s-RtcUtilxh".substring(9, 11) + "s-RtcUtilxh".substring(0, 9),
                    "annel closech".substring(11, 13) + "annel closech".substring(0, 11)
                )
            } else {
                Logger2.logError(
                    StringCodec.decode("s-RtcUtilxh"),
                    StringCodec.decode("ent send e:ev") + e + StringCodec.decode("peration:,o") + operation.channelName
                )
            }
        }
    }
}
