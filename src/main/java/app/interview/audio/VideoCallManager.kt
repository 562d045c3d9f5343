/*
 * Runs one video call on an RTC engine supplied by RtcHelper, and sends engine callbacks on to a
 * listener object. The calls go in this order: initEngine binds a context and listener and raises
 * the shared RtcHelper.releaseCount; onReconnect copies settings from the CallViewConfig, creates
 * and configures the engine, and attaches a local TextureView; joinChannel joins and starts the
 * perf reporters; hangUp and destroyEngine tear things down. Local video, remote video and network
 * quality callbacks are logged and, for anchors, sent as analytics events. They reach the listener
 * by reflection: a method is looked up by annotation, stored in the state table's methodsByName
 * map and invoked on Dispatchers.Main. The engine itself is destroyed only when releaseCount drops
 * to zero.
 */
package app.interview.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.analytics4.EventLogger
import app.annotation.MethodGroup
import app.annotation.MethodRank
import app.config13.Logger2 as Logger
import app.config13.SoundCache
import app.media.EventParams
import app.kv.PerfReporter
import app.logformat.InfoLine
import app.logformat.StateText
import app.logtext.LogLines
import app.misctext.WarnLine
import app.mixing.MixingResult
import app.rtc.FaceBeautyConfig
import app.rtc.RemoteFlags
import app.rtc.RtcHelper
import app.rtc.config.VideoEncoderConfigFactory
import app.rtc.events.CameraErrorLabels
import app.rtc.events.QualityMessages
import app.rtc.events.VideoStateTable
import app.strings.StringCodec
import app.textjoin.PairLine
import app.textutil.TagFormat
import app.textutil.TextRotation
import app.user3.UserManager
import io.agora.rtc2.internal.LastmileProbeConfig
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.TextParts
import video.call.CallViewConfig
import video.call.VideoCallEngine

/**
 * Uses state inherited from AgoraEventHandler (engine, context, listener, joined, channelName,
 * channelId, localUid, remoteUid, sink, videoSink, eventCount, mode) together with the fields
 * below. Most engine calls use safe calls, so calling them before onReconnect has created an
 * engine does nothing.
 */
class VideoCallManager : AgoraEventHandler(), VideoCallEngine {

    /**
     * Default 4; onReconnect overwrites it with getVideoHeight() and only logs it.
     */
    var videoProfile: Int = 4
    /**
     * Set by onReconnect; swapViewContainer compares a view's parent with this container to decide
     * where the view moves.
     */
    @JvmField var remoteViewContainer: ViewGroup? = null
    @JvmField var localViewContainer: ViewGroup? = null
    /**
     * Written by setVideoConfig and read by onReconnect; while it is null, onReconnect does
     * nothing except clear joined.
     */
    var eventListener: CallViewConfig? = null
    /**
     * Built in onReconnect only when a new engine is created; onLeaveChannel skips the probe while
     * it is null.
     */
    var lastmileProbeConfig: LastmileProbeConfig? = null
    /**
     * Both holders are created from the engine in onReconnect; until then playEffect, stopEffect
     * and fetchToken skip the engine work.
     */
    var effectPlayer: AudioEffectHolder? = null
    var audioMixer: EngineHolder? = null
    /**
     * When true the local TextureView goes into localViewContainer, otherwise into
     * remoteViewContainer; switchPreviewView flips it.
     */
    @JvmField var localViewLarge: Boolean = true
    /**
     * 0x7a120 is 500000; onReconnect replaces it with getBitrate() before it is copied into the
     * last-mile probe config.
     */
    var expectedDownlinkBitrate: Int = 0x7a120
    var expectedUplinkBitrate: Int = 0x7a120
    /**
     * Id of the last effect played; 0 means none, and playEffect compares against it to decide
     * whether to stop the running effects.
     */
    var lastSoundId: Int = 0
    @JvmField var localCanvas: VideoCanvas? = null
    @JvmField var remoteCanvas: VideoCanvas? = null
    /**
     * Together with localVideoReady this decides isRunning, so a muted stream counts as not
     * running even while capture is ready.
     */
    var localVideoMuted: Boolean = false
    var localVideoReady: Boolean = false
    /**
     * Each table maps engine codes to labels and holds a methodsByName map of listener methods
     * already found, keyed by listener string plus code.
     */
    val localVideoStates: CameraErrorLabels = CameraErrorLabels()
    val remoteVideoStates: VideoStateTable = VideoStateTable()
    val networkQualityStates: QualityMessages = QualityMessages()
    /**
     * Bound to the main looper so posted view tasks run on the UI thread; destroyEngine removes
     * every pending post.
     */
    val mainHandler: Handler

    init {
        // Starts in mode 1; setRole can change it later.
        mode = 1
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Stops only the given sound id, unlike the no-argument stopEffect, which stops all effects.
     */
    fun stopEffect(soundId: Int) {
        effectPlayer?.manager?.stopEffect(soundId)
        val builder = StringBuilder()
        TextRotation.append(
            "-call onStopEffect,soundId=dq", 27, 29,
            "-call onStopEffect,soundId=dq".substring(0, 27), builder
        )
        val message = builder.append(soundId).toString()
        Logger.info(tag, message)
    }

    /**
     * Setting joined to true makes onRemoteJoin ignore later joins until onReconnect or
     * onJoinSuccess() clears it. The leave itself is launched on the main dispatcher, so it may
     * run after dispatchEvent and after the reporters have stopped.
     */
    override fun hangUp() {
        joined = true
        stopCamera()
        Logger.info("dq" + "-AgoraBaseEngine", "dq" + "-call onFinishCall")
        GlobalScope.launch(Dispatchers.Main) {
            engine?.leaveChannel()
        }
        dispatchEvent(4, arrayOf<Any>())
        sink?.stopRecording()
        videoSink?.stopMonitoring()
    }

    /** The call trace stage is written to this engine's log. */
    override fun reportStage(stage: String) {
        Logger.info(tag, stage)
    }

    /**
     * The decrement never goes below zero. For example, a count of 2 becomes 1: callbacks, context
     * and listener are cleared, but the canvases and engine are kept. A count of 1 becomes 0: both
     * canvases are detached and unbound, and then RtcHelper destroys the engine.
     */
    override fun destroyEngine() {
        val rtcReferenceAtomicInteger = RtcHelper.releaseCount
        val referenceCount = rtcReferenceAtomicInteger.get()
        if (referenceCount > 0) {
            rtcReferenceAtomicInteger.set(referenceCount - 1)
        }
        val referenceCount1 = rtcReferenceAtomicInteger.get()
        val builder = StringBuilder()
        TextRotation.append("ora rc loss:ag", 12, 14, "ora rc loss:ag".substring(0, 12), builder)
        val message = builder.append(referenceCount1).toString()
        Logger.debug(tag, message)
        // View teardown happens only for the last user of the shared engine, so other instances
        // still on count keep their video bound.
        if (referenceCount1 == 0) {
            val localCanvas = localCanvas
            detachFromParent(provideAgoraRtcQueryRequest = this, view = localCanvas?.view)
            this.localCanvas = null
            val agoraRtcEngine = engine
            agoraRtcEngine?.setupLocalVideo(null)
            val remoteVideoCanvas = remoteCanvas
            detachFromParent(provideAgoraRtcQueryRequest = this, view = remoteVideoCanvas?.view)
            remoteCanvas = null
            engine?.setupRemoteVideo(null)
        }
        // Drops any pending RemoteViewAttacher or VideoVisibilityTask so they cannot run after
        // context and listener are cleared.
        this.mainHandler.removeCallbacksAndMessages(null)
        this.context = null
        this.listener = null
        RtcHelper.rtcRemoveCallback(this@VideoCallManager)
        // The count is read again here; it is still zero only if nothing raised it in between.
        if (rtcReferenceAtomicInteger.get() == 0) {
            RtcHelper.destroyEngine()
            // With isPreviewing true, enableLocalVideo skips its one-time switchCamera branch.
            RtcHelper.isPreviewing = true
            Logger.info("dq" + "-AgoraBaseEngine", "dq" + "-onEngineDestroy 1")
        }
        Logger.info("dq" + "-AgoraBaseEngine", "dq" + "-call onEngineDestroy 2")
        this.sink?.stopRecording()
        this.videoSink?.stopMonitoring()
    }

    /**
     * Starts the last-mile probe only when both the engine and the probe config built in
     * onReconnect exist; if either is null, it returns without doing anything.
     */
    override fun onLeaveChannel() {
        val agoraRtcEngine = engine
        if (agoraRtcEngine == null) {
            return
        }
        val lastmileProbeConfig = this.lastmileProbeConfig
        if (lastmileProbeConfig == null) {
            return
        }
        agoraRtcEngine.startLastmileProbeTest(lastmileProbeConfig)
    }

    /**
     * Handles a remote video state change. The label is looked up by newState, with empty text
     * when unknown, and the change is logged. If the state is in the table and a listener exists,
     * the listener method is taken from methodsByName. Failing that, the first public method whose
     * MethodGroup value equals the state's code is found, stored and invoked. Anchors also send an
     * analytics event. Finally a VideoVisibilityTask is posted with newState and reason.
     */
    override fun onJoinSuccess(targetUserId: Int, newState: Int, reason: Int) {
        val state = this.remoteVideoStates.states[newState]
        val text: String? = state?.message
        var textNonNull: String? = text
        if (text == null) {
            textNonNull = ""
        }
        // The listener method is invoked with these three values in this order (uid, state, text),
        // so its parameters must match.
        val args = arrayOf<Any?>(targetUserId, newState, textNonNull)
        val builder = StringBuilder()
        StateText.appendPair("RemoteVideoStateChanged uid : on", builder, targetUserId, "tate :  s", newState)
        val message = builder.append(StringCodec.decode(" (")).append(textNonNull).append('\uff09').toString()
        Logger.info(tag, message)
        val listener = this.listener
        val methodsByName = remoteVideoStates.methodsByName
        val messages = remoteVideoStates.states
        // An unknown state or a null listener skips dispatch; logging, analytics and the
        // visibility post still happen.
        if (messages.containsKey(newState) && listener != null) {
            try {
                // The key includes listener.toString(), so each listener gets its own entries: a
                // listener printing "L@1" with code 3 gives "L@1:VideoEventState:type3".
                val methodName = listener.toString() + ":V" + "ideoEventState:type" + messages.get(
                    newState)?.code
                val method = methodsByName.get(methodName)
                if (method != null) {
                    // The invoke runs later on the main dispatcher; any exception it throws is
                    // only printed.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            method.invoke(listener, *args)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val eventMethod = listener.javaClass.methods
                    for (eventMethod1 in eventMethod) {
                        val methodAnnotationStateEvent: MethodGroup? = eventMethod1.getAnnotation(
                            MethodGroup::class.java
                        )
                        if (methodAnnotationStateEvent == null) {
                            continue
                        }
                        val value = methodAnnotationStateEvent.value
                        val code = messages.get(newState)?.code
                        // Only a non-null code equal to the annotation value matches; the break
                        // stops at the first such method in getMethods() order.
                        if (code != null && value == code) {
                            methodsByName.put(methodName, eventMethod1)
                            GlobalScope.launch(Dispatchers.Main) {
                                try {
                                    eventMethod1.invoke(listener, *args)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only anchors send the remote video analytics event; everyone else just logs.
        if (UserManager.isAnchor()) {
            val remoteEventBuilder = EventLogger(StringCodec.decode("c_remote_videort"))
            remoteEventBuilder.putParam(
                EventParams.putAndGetKey(
                    reason.toString(),
                    remoteEventBuilder,
                    EventParams.putAndGetKey(newState.toString(), remoteEventBuilder, StringCodec.decode("atest"), "asonre"),
                    "at_idch"
                ),
                channelId
            )
            remoteEventBuilder.putParam(StringCodec.decode("pety"), StringCodec.decode("deovi"))
            remoteEventBuilder.send()
        }
        this.mainHandler.post(VideoVisibilityTask(newState, reason, this))
    }

    /**
     * While joined is true (after hangUp), a joining user is only logged. Otherwise the remote
     * view is attached on the main thread and event 5 is sent with the uid and the second
     * argument.
     */
    override fun onRemoteJoin(userId: Int, isRemote: Int) {
        if (this.joined) {
            InfoLine.write("UserJoined call endon", 19, 21, "UserJoined call endon".substring(0, 19), tag)
            return
        } else {
            val stringBuilder = StringBuilder()
            TextRotation.append(
                "UserJoined success uid=on", 23, 25,
                "UserJoined success uid=on".substring(0, 23), stringBuilder
            )
            LogLines.appendIntAndLog(stringBuilder, userId, tag)
            this.mainHandler.post(RemoteViewAttacher(this, userId))
            dispatchEvent(5, arrayOf(userId, isRemote))
        }
    }

    /**
     * Stops running effects only when a different id follows a real one. For example, last 3 and
     * new 5 stops all effects and then plays 5. Last 5 and new 5 replays without stopping, and
     * last 0 never stops.
     */
    override fun playEffect(soundId: Int, loop: Int) {
        val effectType = SoundCache.describeSound(soundId)
        val builder = StringBuilder()
        TextRotation.append(
            "-call onPlayEffect 2\uff0cmLastSoundId=dq", 34, 36,
            "-call onPlayEffect 2\uff0cmLastSoundId=dq".substring(0, 34), builder
        )
        builder.append(this.lastSoundId)
        TextRotation.append("ffectType=\uff0ce", 10, 12, "ffectType=\uff0ce".substring(0, 10), builder)
        val message = builder.append(effectType).toString()
        Logger.info(tag, message)
        val previousSoundId = this.lastSoundId
        if (soundId != previousSoundId && previousSoundId > 0) {
            stopEffect()
        }
        // The id is recorded even when there is no effect player, so the next comparison uses it.
        this.lastSoundId = soundId
        effectPlayer?.manager?.playEffect(soundId, effectType, loop, 1.0, 0.0, 50.0, false, 0)
    }

    /**
     * Switches audio output to the speakerphone when this callback fires; it does nothing while no
     * engine exists.
     */
    override fun onFirstFrame() {
        this.engine?.setEnableSpeakerphone(true)
    }

    /**
     * Logs the last-mile quality label and sends it to the listener. Unlike the video handlers,
     * the search looks for a MethodRank annotation with value 1011 whatever the quality code is.
     * The match is then stored under a key that includes the code. The arguments are (text,
     * quality).
     */
    override fun onAudioDeviceChanged(quality: Int) {
        val builder = StringBuilder()
        TextRotation.append("LastMileQuality on", 16, 18, "LastMileQuality on".substring(0, 16), builder)
        val qualityEntry = networkQualityStates.messagesByCode[quality]
        val message = builder.append(qualityEntry?.text).toString()
        Logger.info(tag, message)
        val listener = listener
        val methodsByName = networkQualityStates.methodsByName
        val messages = networkQualityStates.messagesByCode
        if (messages.containsKey(quality) && listener != null) {
            try {
                val agoraResult = messages.get(quality)
                val args = arrayOf<Any?>(agoraResult?.text, quality)
                val listenerType = listener.toString() + ":L" + "astNetworkQualityEventState:type" + messages.get(
                    quality
                )?.code
                val method = methodsByName.get(listenerType)
                if (method != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        method.invoke(listener, *args)
                    }
                    // Returns right after launching, so only one method per call is invoked.
                    return
                } else {
                    val eventMethods = listener.javaClass.methods
                    for (eventMethodDescriptor in eventMethods) {
                        val methodAnnotationEventState: MethodRank? = eventMethodDescriptor.getAnnotation(
                            MethodRank::class.java
                        )
                        // The first method annotated with 1011 wins. Every quality code ends up
                        // mapped to that same method, under separate keys.
                        if (methodAnnotationEventState != null && methodAnnotationEventState.value == 1011) {
                            methodsByName.put(listenerType, eventMethodDescriptor)
                            GlobalScope.launch(Dispatchers.Main) {
                                eventMethodDescriptor.invoke(listener, *args)
                            }
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The logged result is null when no engine exists.
     */
    override fun enableFaceDetection(mode: Boolean) {
        val engine = this.engine
        val result: Int? = engine?.enableFaceDetection(mode)
        val builder = StringBuilder()
        TextRotation.append("ableFaceResult : en", 17, 19, "ableFaceResult : en".substring(0, 17), builder)
        val message = builder.append(result).append(' ').toString()
        Logger.info(tag, message)
    }

    /**
     * Uses INVISIBLE rather than GONE, so the local view keeps its layout space and
     * enableLocalVideo can show it again.
     */
    override fun stopCamera() {
        this.engine?.stopPreview()
        var view: View? = null
        val localCanvas = this.localCanvas
        if (localCanvas != null) {
            view = localCanvas.view
        }
        if (view != null) {
            view.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * If the callback's uid matches the bound remote canvas, that view's parent is cleared on the
     * main dispatcher. Event 6 is sent for any uid.
     */
    override fun onRemoteVideoSize(userId: Int, videoSize: Int) {
        val remoteVideoCanvas = this.remoteCanvas
        if (remoteVideoCanvas != null && remoteVideoCanvas.uid == userId) {
            GlobalScope.launch(Dispatchers.Main) {
                detachFromParent(this@VideoCallManager, remoteVideoCanvas.view)
            }
        }
        dispatchEvent(6, arrayOf(userId, videoSize))
    }

    override fun setVideoConfig(videoCallConfig: CallViewConfig?) {
        this.eventListener = videoCallConfig
    }

    override fun muteAudio(muted: Boolean) {
        val builder = StringBuilder()
        TextRotation.append(
            "-call muteLocalAudioStream,mMuted=dq", 34, 36,
            "-call muteLocalAudioStream,mMuted=dq".substring(0, 34), builder
        )
        val message = builder.append(muted).toString()
        Logger.debug(tag, message)
        this.engine?.muteLocalAudioStream(muted)
    }

    /**
     * Records the flag so isRunning and isCameraOpen report false while the local stream is muted.
     */
    override fun muteLocalVideoStream(mute: Boolean) {
        this.engine?.muteLocalVideoStream(mute)
        this.localVideoMuted = mute
    }

    /**
     * Raises the shared count only when the context differs from the one already bound. For
     * example, initEngine(a) twice adds 1, and a later initEngine(b) adds 1 more; each
     * destroyEngine removes 1.
     */
    override fun initEngine(context: Context?, listener: Any?) {
        val sContext = context
        if (this.context != context) {
            val referenceCounter = RtcHelper.releaseCount
            referenceCounter.set(referenceCounter.get() + 1)
            val builder = StringBuilder()
            TextRotation.append("ora rc add ag", 11, 13, "ora rc add ag".substring(0, 11), builder)
            Logger.info(tag, builder.append(referenceCounter.get()).toString())
        }
        val builder = StringBuilder()
        TextRotation.append(
            "ferenceCounter bind : re", 22, 24,
            "ferenceCounter bind : re".substring(0, 22), builder
        )
        Logger.debug(tag, builder.append(RtcHelper.releaseCount.get()).toString())
        this.context = context
        // A null listener falls back to the context itself as the reflection target.
        this.listener = listener ?: sContext
    }

    /**
     * Handles a local video state change. The label is looked up by error, not by state, and the
     * listener is found and invoked the same way as in the remote handler, with args (localUid,
     * error, label). Anchors also send an analytics event. The last step updates localVideoReady
     * from the state.
     */
    override fun onLocalVideoStateChanged(
        localVideoState: Int,
        error: Int
    ) {
        val state = localVideoStates.labelsByCode[error]
        val text: String? = state?.text
        val type = text ?: ""
        val builder = StringBuilder()
        StateText.appendPair("LocalVideoStateChanged state : on", builder, localVideoState, "rror :  e", error)
        val message = builder.append(StringCodec.decode(" (")).append(type).append('\uff09').toString()
        Logger.info(tag, message)
        val args = arrayOf<Any>(localUid, error, type)
        val listener = listener
        val methodsByName = localVideoStates.methodsByName
        val messages = localVideoStates.labelsByCode
        // Dispatch depends on the error code being in the table; an unlisted error is logged but
        // not forwarded.
        if (messages.containsKey(error) && listener != null) {
            try {
                val className = listener.toString() + ":V" + "ideoEventState:type" + messages.get(
                    error
                )?.code
                val method = methodsByName.get(className)
                if (method != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            method.invoke(listener, *args)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val eventMethods = listener.javaClass.methods
                    for (eventMethodDescriptor in eventMethods) {
                        val eventStateAnnotation: MethodGroup? =
                            eventMethodDescriptor.getAnnotation(MethodGroup::class.java)
                        if (eventStateAnnotation == null) {
                            continue
                        }
                        val value = eventStateAnnotation.value
                        val code = messages.get(error)?.code
                        if (code != null && value == code) {
                            methodsByName.put(className, eventMethodDescriptor)
                            GlobalScope.launch(Dispatchers.Main) {
                                try {
                                    eventMethodDescriptor.invoke(listener, *args)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (UserManager.isAnchor()) {
            val localEventBuilder = EventLogger(StringCodec.decode("c_local_videort"))
            localEventBuilder.putParam(
                EventParams.putAndGetKey(
                    error.toString(),
                    localEventBuilder,
                    EventParams.putAndGetKey(localVideoState.toString(), localEventBuilder, StringCodec.decode("atest"), "asonre"),
                    "at_idch"
                ),
                channelId
            )
            localEventBuilder.send()
        }
        // States 1 and 2 mark capture as ready; any other value, such as 0 or 3, clears it.
        this.localVideoReady = localVideoState == 2 || localVideoState == 1
    }

    override fun isRunning(): Boolean {
        return this.localVideoReady && !this.localVideoMuted
    }

    /**
     * Needs both channelName and channelId, and returns silently otherwise. With both set, it
     * calls the engine's preloadChannel with them and localUid, logs the result and sends an
     * analytics event with the same three values.
     */
    override fun leaveChannel() {
        val channelName = this.channelName
        if (channelName == null) {
            return
        }
        val channelId = this.channelId
        if (channelId != null) {
            val agoraRtcEngine = this.engine
            val result: Int? = agoraRtcEngine?.preloadChannel(channelName, channelId, this.localUid)
            val message = StringCodec.decode("eloadChannel=pr") + result + StringCodec.decode("LocalUserId=,m") + localUid
            Logger.info(tag, message)
            val preloadEventBuilder = EventLogger(StringCodec.decode("eload_channelpr"))
            preloadEventBuilder.putParam(StringCodec.decode("okenmT"), this.channelName)
            preloadEventBuilder.putParam(StringCodec.decode("annelIdch"), this.channelId)
            preloadEventBuilder.putParam(StringCodec.decode("ocalUserIdmL"), this.localUid.toString())
            preloadEventBuilder.send()
        }
    }

    /**
     * Runs the same preview path as openCamera but passes false, so the one-time switchCamera
     * branch never runs from here.
     */
    override fun startPreview() {
        enableLocalVideo(false)
    }

    override fun switchCamera() {
        val engine = this.engine
        engine?.switchCamera()
    }

    override fun stopEffect() {
        this.effectPlayer?.manager?.stopAllEffects()
        val head = "-call stopAllEffects 2dq".substring(0, 22)
        val message = "-call stopAllEffects 2dq".substring(22, 24) + head
        Logger.info(tag, message)
    }

    /**
     * Needs eventListener and a non-null getNickname(); without the nickname it logs a warning and
     * returns before any state is copied. The engine is created and configured only if a context
     * is bound and no engine exists yet. The TextureView is attached only if both containers and
     * the context are set, and local video is enabled at the end.
     */
    override fun onReconnect() {
        this.joined = false
        val videoConfig = this.eventListener
        if (videoConfig != null) {
            val nickname = videoConfig.getNickname()
            if (nickname == null) {
                WarnLine.write(
                    "pId is null , please check AppId Ap", 33, 35,
                    "pId is null , please check AppId Ap".substring(0, 33), tag
                )
                return
            }
            // The fields are filled exactly as written: channelName from getToken(), channelId
            // from getChannelName(), localUid from getFrameRate(). joinChannel passes them to the
            // engine in that order.
            this.channelName = videoConfig.getToken()
            this.channelId = videoConfig.getChannelName()
            this.localUid = videoConfig.getFrameRate()
            this.localViewContainer = videoConfig.getLocalView()
            this.remoteViewContainer = videoConfig.getRemoteView()
            this.localViewLarge = videoConfig.isMirrored()
            this.videoProfile = videoConfig.getVideoHeight()
            // The rotation value is read and then discarded.
            videoConfig.getRotation()
            this.expectedUplinkBitrate = videoConfig.getVideoWidth()
            this.expectedDownlinkBitrate = videoConfig.getBitrate()
            remoteUid = videoConfig.getUid()
            val builder = StringBuilder()
            builder.append(StringCodec.decode("ideoDimensions=mV"))
            TextParts.appendIntAndText(builder, this.videoProfile, "TargetUserId=,m")
            Logger.info(tag, builder.append(remoteUid).toString())
            val sdkInitEventBuilder = EventLogger(StringCodec.decode("c_call_videort"))
            sdkInitEventBuilder.putParam(StringCodec.decode("atest"), StringCodec.decode("it_startin"))
            sdkInitEventBuilder.send()
            // Without a bound context the engine is not created, and the view attach below is
            // skipped as well.
            if (this.context != null) {
                try {
                    // An existing engine is reused as it is: none of the configuration below runs
                    // again and lastmileProbeConfig is not rebuilt.
                    if (engine == null) {
                        engine = RtcHelper.rtcInit(this)
                        // A null result from rtcInit is reported as an event; the configuration
                        // block is then skipped, but the probe config is still built.
                        if (engine == null) {
                            val sdkNullEventBuilder = EventLogger(StringCodec.decode("c_call_videort"))
                            sdkNullEventBuilder.putParam(StringCodec.decode("atest"), StringCodec.decode("gine_is_nullen"))
                            sdkNullEventBuilder.send()
                        }

                        val rtcEngine = this.engine
                        if (rtcEngine != null) {
                            // Leaving first makes sure the engine is out of any channel before the
                            // profile and role are set.
                            rtcEngine.leaveChannel()
                            rtcEngine.setChannelProfile(0)
                            rtcEngine.setClientRole(1)
                            rtcEngine.setParameters(StringCodec.decode("rtc.video.enable_fast_first_remote_draw\": true}{\""))
                            Logger.debug(tag, StringCodec.decode("t drop_frame_count 0 truese"))
                            rtcEngine.setParameters(StringCodec.decode("che.video.encoder.drop_frame_count\": 0}{\""))
                            val enableVideoResult = rtcEngine.enableVideo()
                            rtcEngine.enableAudio()
                            val enableLocalVideoResult = rtcEngine.enableLocalVideo(true)
                            rtcEngine.enableLocalAudio(true)
                            Logger.info(
                                tag,
                                StringCodec.decode("ableVideo=en") + enableVideoResult +
                                    StringCodec.decode("nableLocalVideo=,e") + enableLocalVideoResult
                            )
                            rtcEngine.adjustPlaybackSignalVolume(100)
                            rtcEngine.adjustRecordingSignalVolume(100)
                            val muteLocalAudioStreamResult = rtcEngine.muteLocalAudioStream(false)
                            val muteRemoteAudioStreamResult = rtcEngine.muteAllRemoteAudioStreams(false)
                            val muteRemoteVideoStreamResult = rtcEngine.muteAllRemoteVideoStreams(false)
                            rtcEngine.muteLocalVideoStream(false)
                            Logger.info(
                                tag,
                                StringCodec.decode("teRemoteAudioStream=mu") + muteRemoteAudioStreamResult +
                                    StringCodec.decode("uted = false,m")
                            )
                            Logger.info(
                                tag,
                                StringCodec.decode("teLocalAudioStream=mu") + muteLocalAudioStreamResult +
                                    StringCodec.decode("uteRemoteVideo=,m") + muteRemoteVideoStreamResult
                            )
                            // In the engine's API an interval of 0 turns volume indication off.
                            rtcEngine.enableAudioVolumeIndication(0, 3, false)
                            val videoEncoderConfiguration: VideoEncoderConfiguration? = FaceBeautyConfig.videoConfig
                            rtcEngine.setVideoEncoderConfiguration(videoEncoderConfiguration)
                            val videoDimensions: VideoEncoderConfiguration.VideoDimensions? = videoEncoderConfiguration?.dimensions
                            Logger.info(
                                tag,
                                StringBuilder().append(StringCodec.decode("ll dimensions width=ca"))
                                    .append(videoDimensions?.width)
                                    .append(StringCodec.decode("eight=,h"))
                                    .append(videoDimensions?.height).toString()
                            )
                            // Capture is fixed at 640x480; only the frame rate follows the encoder
                            // config, and it falls back to 15 when that config is null.
                            val videoFrameRate: Int = videoEncoderConfiguration?.frameRate ?: 15
                            val captureFormat = CameraCapturerConfiguration.CaptureFormat(
                                640,
                                480,
                                videoFrameRate
                            )
                            val cameraCapturerConfiguration =
                                CameraCapturerConfiguration(captureFormat)
                            rtcEngine.setCameraCapturerConfiguration(cameraCapturerConfiguration)
                            rtcEngine.setAudioProfile(RemoteFlags.getProfile(), RemoteFlags.scenario)
                            // These holders exist only after a successful engine setup, which is
                            // what enables the effect and mixing calls.
                            this.effectPlayer = AudioEffectHolder(rtcEngine.audioEffectManager)
                            this.audioMixer = EngineHolder(rtcEngine)
                            val sdkSuccessEventBuilder = EventLogger(StringCodec.decode("c_call_videort"))
                            sdkSuccessEventBuilder.putParam(StringCodec.decode("atest"), StringCodec.decode("it_successin"))
                            sdkSuccessEventBuilder.putParam(
                                StringCodec.decode("dthwi"),
                                (videoDimensions?.width ?: 0).toString()
                            )
                            sdkSuccessEventBuilder.putParam(
                                StringCodec.decode("ighthe"),
                                (videoDimensions?.height ?: 0).toString()
                            )
                            sdkSuccessEventBuilder.send()
                        }

                        // The bitrates are copied as they are at this moment, so later changes to
                        // the fields do not reach the probe.
                        this.lastmileProbeConfig = LastmileProbeConfig().apply {
                            probeUplink = true
                            expectedUplinkBitrate = this@VideoCallManager.expectedUplinkBitrate
                            probeDownlink = true
                            expectedDownlinkBitrate = this@VideoCallManager.expectedDownlinkBitrate
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(tag, StringCodec.decode("ED TO check rtc sdk init fatal error \nNE") + e)
                    val sdkErrorEventBuilder = EventLogger(StringCodec.decode("c_call_videort"))
                    sdkErrorEventBuilder.putParam(
                        EventParams.putAndGetKey(
                            "it_failedin",
                            sdkErrorEventBuilder,
                            StringCodec.decode("atest"),
                            "gms"
                        ),
                        e.toString()
                    )
                    sdkErrorEventBuilder.send()
                }
            }
            if (this.localViewContainer != null && this.context != null && this.remoteViewContainer != null) {
                // The local TextureView goes into whichever container localViewLarge selects.
                val canvasParentView = if (this.localViewLarge) this.localViewContainer else this.remoteViewContainer
                val beautyEnabled = FaceBeautyConfig.localEnabled
                // Passes the negation of FaceBeautyConfig.localEnabled.
                RtcHelper.setBeautyEffectOptions(!beautyEnabled)
                LogLines.decodeFlagAndLog("llBeautyEnable=ca", StringBuilder(), beautyEnabled, tag)
                var textureView: TextureView? = null
                val context = this.context
                if (context != null) {
                    textureView = TextureView(context)
                }
                if (textureView != null && canvasParentView != null) {
                    // Clears the container first, so it holds only the new TextureView.
                    canvasParentView.removeAllViews()
                    canvasParentView.addView(textureView)
                    val localVideoCanvas = VideoCanvas(textureView, 1, this.localUid)
                    this.localCanvas = localVideoCanvas
                    val setupLocalVideoResult: Int? =
                        this.engine?.setupLocalVideo(localVideoCanvas)
                    TagFormat.logWithFlag(
                        StringBuilder().append(StringCodec.decode("-setupLocalVideo=dq")).append(setupLocalVideoResult)
                            .append(StringCodec.decode("LocalVideo=\uff0cm")).append(this.localCanvas)
                            .append(StringCodec.decode("parent=, ")).append(canvasParentView)
                            .append(StringCodec.decode("isLocalViewLarge=, ")),
                        this.localViewLarge,
                        tag
                    )
                }
            }
            // Runs even when engine setup failed or was skipped; with no engine every call inside
            // is a no-op except showing the local view.
            enableLocalVideo(true)
        }
    }

    /**
     * Flips the flag, then moves each existing view to the other container; a null canvas or view
     * is skipped.
     */
    fun switchPreviewView() {
        this.localViewLarge = !this.localViewLarge
        swapViewContainer(localCanvas?.view)
        swapViewContainer(remoteCanvas?.view)
        val builder = StringBuilder()
        TextRotation.append(
            "-call switchPreviewView dq", 24, 26,
            "-call switchPreviewView dq".substring(0, 24), builder
        )
        val message = builder.append(localViewLarge).toString()
        Logger.info(tag, message)
    }

    /**
     * Needs channelName and channelId and does nothing without them. It leaves any current
     * channel, posts the remote view attach for remoteUid, and counts the attempt. It then applies
     * an encoder config built from RemoteFlags, joins, and reports the result through event 38 and
     * analytics. It ends by starting the two perf reporters.
     */
    override fun joinChannel() {
        Logger.info(tag, StringCodec.decode("StartVideoCall successon"))
        val channelName = this.channelName
        if (channelName != null) {
            val channelId = this.channelId
            if (channelId != null) {
                val rtcToken = StringCodec.decode("")
                val localUid = this.localUid
                Logger.info(tag, StringCodec.decode("StartVideoCall success,channelName=on") + channelId)
                LogLines.appendIntAndLog(
                    StringBuilder().append(StringCodec.decode("StartVideoCall success,mTargetUserId=on")),
                    this.remoteUid,
                    tag
                )
                val agoraRtcEngine = this.engine
                agoraRtcEngine?.leaveChannel()
                val targetUserId = this.remoteUid
                this.mainHandler.post(RemoteViewAttacher(this@VideoCallManager, targetUserId))
                // eventCount is never reset here, so it counts every join attempt over the
                // instance's life.
                eventCount++
                RtcHelper.sessionTag = StringCodec.decode("")
                val resolution = RemoteFlags.getGameVideoDimensions()
                val encoderConfig = VideoEncoderConfigFactory.createEncoderConfig(resolution, RemoteFlags.getFps())
                val deviceLevel = RtcHelper.deviceLevel
                Logger.info(
                    StringCodec.decode("-AgoraBaseEnginedq"),
                    PairLine.build("itRtcEngine deviceLevel=in", StringBuilder(), deviceLevel, "allDimensions=,c", resolution)
                )
                val agoraRtcEngine2 = this.engine
                agoraRtcEngine2?.setVideoEncoderConfiguration(encoderConfig)
                val agoraRtcEngine3 = this.engine
                val joinChannelResult: Int? = agoraRtcEngine3?.joinChannel(
                    channelName,
                    channelId,
                    rtcToken,
                    localUid
                )
                // The first attempt sends no action event; the second and later ones do, carrying
                // the channel, result and count.
                if (eventCount >= 2) {
                    val actionLogEventBuilder = EventLogger(StringCodec.decode("tion_call_queryac"))
                    EventLogger.putParams(
                        "in_channeljo",
                        actionLogEventBuilder,
                        StringCodec.decode("b_actionsu"),
                        "annelch",
                        channelId
                    )
                    actionLogEventBuilder.putParam(
                        StringCodec.decode("sultre"),
                        joinChannelResult.toString()
                    )
                    actionLogEventBuilder.putParam(
                        StringCodec.decode("untco"),
                        eventCount.toString()
                    )
                    actionLogEventBuilder.send()
                }
                // Int.MIN_VALUE is sent when no engine exists, so listeners can tell it apart from
                // any code the engine returns.
                if (joinChannelResult == null) {
                    dispatchEvent(38, arrayOf(Int.MIN_VALUE))
                } else {
                    dispatchEvent(38, arrayOf(joinChannelResult))
                }
                Logger.info(
                    StringCodec.decode("-AgoraBaseEnginedq"),
                    StringCodec.decode("-onStartCall result : dq") + joinChannelResult + " "
                )
                this.channelName = channelName
                this.channelId = channelId
                this.localUid = localUid
                // The reporters are created once and reused across joins; hangUp and destroyEngine
                // stop them.
                if (sink == null) {
                    this.sink = PerfReporter.createRequestHandler(channelId)
                }
                if (videoSink == null) {
                    this.videoSink = PerfReporter.createDefaultHandler()
                }
                this.videoSink?.startMonitoring()
                this.sink?.startRecording()
                val startVideoEventBuilder = EventLogger(StringCodec.decode("_start_video_callon"))
                startVideoEventBuilder.putParam(StringCodec.decode("okenmT"), this.channelName)
                startVideoEventBuilder.putParam(StringCodec.decode("annelIdch"), this.channelId)
                startVideoEventBuilder.putParam(StringCodec.decode("ocalUserIdmL"), this.localUid.toString())
                startVideoEventBuilder.send()
            }
        }
    }

    /**
     * Always enables local video, whatever the argument; when isAndroid15Plus() is true it first
     * disables and then re-enables it. The preview is then started and the local view shown. The
     * argument only decides the one-time camera switch.
     */
    override fun enableLocalVideo(enable: Boolean) {
        if (RtcHelper.isAndroid15Plus()) {
            val agoraRtcEngine = this.engine
            if (agoraRtcEngine != null) {
                agoraRtcEngine.enableLocalVideo(false)
            }
        }
        val agoraRtcEngine = this.engine
        if (agoraRtcEngine != null) {
            agoraRtcEngine.enableLocalVideo(true)
        }
        val previewEngine = this.engine
        val startPreviewResult: Int? = previewEngine?.startPreview()
        // For example, with isPreviewing false, enableLocalVideo(true) switches camera once and
        // sets the flag. Later calls do not switch again, and destroyEngine also sets the flag to
        // true.
        if (enable && !RtcHelper.isPreviewing) {
            RtcHelper.isPreviewing = true
            this.engine?.switchCamera()
        }
        val localVideoCanvas = this.localCanvas
        val view = localVideoCanvas?.view
        if (view != null) {
            view.setVisibility(View.VISIBLE)
        }
        val builder = StringBuilder()
        TextRotation.append("-startPreview=dq", 14, 16, "-startPreview=dq".substring(0, 14), builder)
        val message = builder.append(startPreviewResult).toString()
        Logger.info(tag, message)
    }

    /**
     * Picks a random audio file and starts mixing it through the audioMixer's engine, if one
     * exists; the file's rawId is returned in every case.
     */
    override suspend fun fetchToken(): String {
        val audioFile = AudioFileUtils.pickRandomAudioFile()
        // The path is fileName, the platform separator and rawId joined together.
        val audioPath: String = audioFile.fileName + File.separator + audioFile.rawId
        val holder: EngineHolder? = this.audioMixer
        if (holder != null) {
            var mixResult = -1
            if (audioPath.isNotEmpty()) {
                val mixingEngine = holder.engine
                if (mixingEngine != null) {
                    // In the engine's API the arguments mean: not loopback-only, play one cycle,
                    // start at position 0.
                    mixResult = mixingEngine.startAudioMixing(audioPath, false, 1, 0)
                }
                Logger.info(
                    StringCodec.decode("oraAudioMixingAg"),
                    TextParts.buildLine("artAudioMixing: st", StringBuilder(), audioPath, "result:, ", mixResult)
                )
            }
            // Runs whenever a mixer holder exists, reporting -1 if the holder had no engine.
            MixingResult.report(mixResult)
        }

        return audioFile.rawId
    }

    override fun setUserAudioMuted(userId: Int, mute: Boolean) {
        val builder = StringBuilder()
        TextRotation.append(
            "-call muteRemoteAudioStream,mMuted=dq", 35, 37,
            "-call muteRemoteAudioStream,mMuted=dq".substring(0, 35), builder
        )
        val message = builder.append(mute).toString()
        Logger.info(tag, message)
        // Acts on one remote user; setMuted mutes every remote audio stream at once.
        this.engine?.muteRemoteAudioStream(userId, mute)
    }

    override fun onJoinSuccess() {
        // The call is live again: onUserJoined attaches remote users from here on.
        this.joined = false
    }

    override fun setVideoSize(width: Int, height: Int) {
        // Builds a fresh configuration with only the dimensions set; every other field is left at
        // the VideoEncoderConfiguration defaults.
        this.engine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration().apply {
                dimensions = VideoEncoderConfiguration.VideoDimensions(width, height)
            }
        )
    }

    override fun setOrientation(orientationDegrees: Int) {
        this.engine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration().apply {
                // 0, 180 and 360 give fixed portrait; 90 and 270 give fixed landscape. A negative
                // angle such as -90 gives -90 % 180 = -90, which is landscape.
                orientationMode = if (orientationDegrees % 180 == 0)
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                else
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE
            }
        )
    }

    override fun onUserOffline() {
        // The remote user left: the remote view is detached and its canvas dropped.
        detachFromParent(this, remoteCanvas?.view)
        this.remoteCanvas = null
        // Unbinding the remote canvas from the engine stops it drawing into the detached view.
        this.engine?.setupRemoteVideo(null)
    }

    /** mode picks the annotation that dispatchEvent matches (1 MethodGroup, 2 MethodCode). */
    override fun setRole(mode: Int, recreate: Boolean) {
        this.mode = mode
    }

    override fun setMuted(muted: Boolean) {
        // Mutes or unmutes every remote audio stream at once.
        this.engine?.muteAllRemoteAudioStreams(muted)
    }

    override fun pauseVideo() {
        // Only mutes the local stream; capture keeps running, and isRunning reports false until it
        // is unmuted.
        muteLocalVideoStream(true)
    }

    override fun stopPreview() {
        this.engine?.stopPreview()
    }

    override fun openCamera() {
        // The same as startPreview except for the true argument, which allows the one-time camera
        // switch.
        enableLocalVideo(true)
    }

    override fun isCameraOpen(): Boolean {
        return isRunning()
    }

    // Moves a video view between the local and the remote container.
    fun swapViewContainer(view: View?) {
        // A view is removed from its current parent, and where it goes depends on which container
        // that parent was. From the local container it moves to the remote one, with media overlay
        // on if it is a SurfaceView. From the remote container it moves to the local one, with
        // overlay off. A view whose parent is neither container is removed and not added back. A
        // view with no parent lands in the remote container when localViewContainer is null,
        // because null == null.
        if (view != null) {
            val parent = view.parent
            val viewGroup: ViewGroup?
            if (parent != null) {
                viewGroup = parent as ViewGroup
                viewGroup.removeView(view)
            } else {
                viewGroup = null
            }
            // This check uses ==, which calls equals, while the remote check below uses ===, an
            // identity comparison.
            if (viewGroup == this.localViewContainer) {
                if (view is SurfaceView) {
                    view.setZOrderMediaOverlay(true)
                }
                val remoteView = this.remoteViewContainer
                remoteView?.addView(view)
            } else if (viewGroup === this.remoteViewContainer) {
                if (view is SurfaceView) {
                    view.setZOrderMediaOverlay(false)
                }
                this.localViewContainer?.addView(view)
            }
        }
    }

    companion object {
        @JvmField
        val tag: String

        init {
            val builder = StringBuilder()
            // The modulo binds tighter than the minus, so split is 3 - 2 = 1.
            val split = 3 - 2 % 3
            TextRotation.append("-dq", split, 3, "-dq".substring(0, split), builder)
            tag = TagFormat.forClass(VideoCallManager::class.java, builder)
        }

        @JvmStatic
        fun detachFromParent(provideAgoraRtcQueryRequest: VideoCallManager, view: View?) {
            if (view != null) {
                val viewParent = view.parent
                if (viewParent != null) {
                    (viewParent as ViewGroup).removeAllViews()
                }
            }
        }
    }
}
