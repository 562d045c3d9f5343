/*
 * Runs the video call screen. On attach it shows the connecting and mask views, and it wires
 * callback objects onto one lazily built AgoraVideoEventHandler. shouldIntercept is the entry
 * point for tagged string events and turns them into callViewModel and call engine actions. The
 * shared initialized flag is set once by onVideoConnected; until then, timestamp results are
 * ignored. onDestroy reads the statistics collected by the same lazy handler, then sends them as
 * analytics events and writes them as log lines. checkPermissions compares the current permission
 * grant with the result stored by its previous run.
 */
package app.call.video

import app.analytics4.EventLogger
import app.rtc.FaceBeautyConfig
import app.bus.AutoRegister
import app.call11.CallMessageHelper
import app.config11.CallScene
import app.audio2.AudioStateReporter
import app.audio2.NetworkQualityReporter
import androidx.core.content.ContextCompat
import app.config13.Logger2
import app.dispatch.FieldAppender
import app.net.ConnectivityHolder
import app.event6.EventReporter
import strings.StringDecoder
import textfinish.ListJoiner
import app.flags.BooleanAppender
import app.flags.StringAppender
import textlog.LogAppender
import textlog.ValueAppender
import textmatch.StringMatcher
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.thirdlib.agora_ui.handler.AgoraOtherEventHandler
import jalsazo.camvideo.live.thirdlib.agora_ui.handler.AgoraVideoEventHandler

@AutoRegister
class VideoCallFragment2 : AbstractCallComponent() {
    /**
     * Result of the previous checkPermissions run. Because it starts at true, a first check that
     * finds everything granted does nothing, while a first denied check still disables local
     * video.
     */
    var permissionGranted: Boolean = true
    /**
     * Cleared at the end of onPause and set at the end of onResume, after the superclass calls.
     */
    var isResumed: Boolean = false
    @JvmField
    var permissionState = 0
    @JvmField
    var retryCount = 0
    @JvmField
    var faceDetectionRetry = 0
    @JvmField
    var touchOffset = 0
    var joinChannelTime: Long = 0L
    /**
     * Cap on the entries kept in callViewModel.roomToken by the timestamp branch of
     * shouldIntercept. Once splitting the token gives 10 or more pieces, no further timestamp is
     * appended.
     */
    @JvmField
    val faceDetectionLimit: Int = 10
    @JvmField
    var previewRect: Rect? = null
    var startTimeMillis: Long = 0
    var lastActiveTime: Long = System.currentTimeMillis()
    var createdTimeMillis: Long = System.currentTimeMillis()
    var connectingView: View? = null
    var maskView: View? = null
    /**
     * Created with this fragment at construction and attached to secondaryContainer in onAttach.
     */
    val touchListener = FloatViewDragListener(this)

    /**
     * Looks up the connecting and mask views from rootView, makes the connecting view visible and
     * installs the drag listener. The log message is assembled by reordering two slices of one
     * literal.
     */
    override fun onAttach() {
        super.onAttach()
        val s = "-call initViewdq".substring(0, 14)
        Logger2.i(TAG, "-call initViewdq".substring(14, 16) + s)
        connectingView = rootView?.findViewById(R.id.k76)
        connectingView?.setVisibility(View.VISIBLE)
        // Cached so the mask branch of shouldIntercept can toggle it; it stays null if rootView is
        // null or the view is not found.
        maskView = rootView?.findViewById(R.id.jzm)
        secondaryContainer?.setOnTouchListener(touchListener)
    }

    /**
     * Built on first access with the channel name and extraInfo that callState holds at that
     * moment. Later changes to callState do not reach the handler.
     */
    val videoHandlerHolder: Lazy<AgoraVideoEventHandler> = lazy {
        val state = callState
        AgoraVideoEventHandler(state?.channelName, state?.extraInfo)
    }

    /**
     * Puts one callback object, each holding this fragment, into every handler slot and returns
     * the same lazy instance. Repeated calls therefore reassign callbacks on one handler instead
     * of creating a new one.
     */
    override fun createEventHandler(): AgoraVideoEventHandler {
        val eventHandler = videoHandlerHolder.value
        eventHandler.onCallStart = JoinChannelSuccessAction(this)
        eventHandler.onCallConnected = LeaveChannelAction(this)
        eventHandler.onNetworkChanged = JoinedCallback(this)
        eventHandler.onUserLeft = FrameDecodedCallback(this)
        eventHandler.onCallEnd = FirstRemoteFrameReport(this)
        eventHandler.onCallRejected = OfflineCallback(this)
        eventHandler.onCallTimeout = ServiceBanCallback(this)
        eventHandler.onVolumeChanged = InterviewEndAction(this)
        eventHandler.onQualityChanged = FaceDetectionCallback(this)
        eventHandler.onUserJoined = ConnectionLostCallback(this)
        return videoHandlerHolder.value
    }

    /**
     * notifyEvent and the superclass see every event first, and the superclass result is ignored.
     * Only the three accepted tags are handled. A recognized event returns true even when its
     * param is missing or not a Boolean; an unknown event returns false.
     */
    override fun shouldIntercept(tag: String?, event: String?, param: Any?): Boolean {
        notifyEvent(tag, event, param)
        super.shouldIntercept(tag, event, param)
        if ("video" != tag && "video_audio" != tag && "all" != tag) return false
        when {
            // Matched with StringMatcher.matchesJoined over slices of a literal. A Boolean param
            // is forwarded to the view model, and any other param is dropped.
            StringMatcher.matchesJoined("artCallst", 7, 9, "artCallst".substring(0, 7), event) -> {
                if (param is Boolean) {
                    callViewModel?.setCameraOn(param)
                }
                return true
            }

            StringMatcher.matchesJoined("deoMutevi", 7, 9, "deoMutevi".substring(0, 7), event) -> {
                if (param is Boolean) {
                    callViewModel?.setVideoEnabled(param)
                }
                return true
            }

            StringMatcher.matchesJoined("calMutelo", 7, 9, "calMutelo".substring(0, 7), event) -> {
                if (param is Boolean) {
                    callViewModel?.setMuted(param)
                }
                return true
            }

            // True enables local video and false stops the camera. The local stream is then muted
            // as the inverse, so it is published only while the camera is on. The camera-use event
            // is sent even when callViewModel is null.
            event == StringDecoder.decode("enCameraop") -> {
                if (param is Boolean) {
                    val `val` = param
                    callViewModel?.let {
                        Logger2.i("u", "ca" + "ll open camera " + `val`)
                        if (`val`) {
                            it.callEngine?.enableLocalVideo(true)
                        } else {
                            it.callEngine?.stopCamera()
                        }
                        it.callEngine?.muteLocalVideoStream(!`val`)
                    }
                    EventReporter.sendCameraUseEvent(StringDecoder.decode(if (`val`) "enop" else "osecl"), "", "", 6)
                }
                return true
            }

            StringMatcher.matchesJoined("ngupha", 4, 6, "ngupha".substring(0, 4), event) -> {
                callViewModel?.startCall()
                return true
            }

            StringMatcher.matchesJoined("itchVideoPreviewViewsw", 20, 22, "itchVideoPreviewViewsw".substring(0, 20), event) -> {
                callViewModel?.hangUp()
                return true
            }

            // Sets the insufficient-balance flag and plays an engine effect; with no callViewModel
            // nothing happens, but the event still counts as handled.
            StringMatcher.matchesJoined("tEnoughno", 7, 9, "tEnoughno".substring(0, 7), event) -> {
                callViewModel?.let {
                    it.isInsufficientBalance.set(true)
                    Logger2.i("u", "dq" + "-call onPlayEffect noMoneyRing")
                    it.callEngine?.playEffect(1, 0)
                }
                return true
            }

            event == StringDecoder.decode("sweran") -> {
                val callScene = callState?.extraInfo?.callScene
                // The call message is sent only in the LiveCall scene, and before startPay (the answer)
                // runs.
                if (callScene == CallScene.LiveCall) {
                    callViewModel?.let {
                        CallMessageHelper.sendCallMessage(
                            4,
                            it.targetUid,
                            it.channelId,
                            it.callExtraInfo,
                            "",
                            1,
                            it.createdAtMillis,
                            0,
                            it.callExtraInfo.callTagId ?: "",
                            null
                        )
                    }
                }

                // startPay receives the call's duration, or 0 when callState or its duration is
                // null. activity!! throws if the fragment has no activity.
                callViewModel?.startPay(callState?.durationSeconds ?: 0, activity!!)
                // An Interview call counts as connected at once: onVideoConnected runs, an event
                // is sent, and the report below is skipped.
                if (callViewModel?.callExtraInfo?.callScene == CallScene.Interview) {
                    onVideoConnected()
                    sendEvent(StringDecoder.decode("chor_useran"), StringDecoder.decode("erVideoInterviewus"), true)
                    return true
                }
                // durationSeconds only gates the report. A missing activity, duration, userId or
                // channelName skips it, and so does a roomType other than 2.
                val durationSeconds = callState?.durationSeconds
                if (activity != null && durationSeconds != null) {
                    val state = callState
                    if (state?.userId != null && state?.channelName != null && ConnectivityHolder.roomType == 2) {
                        val report = EventLogger(StringDecoder.decode("ving_not_callback_left_live_roomli"))
                        report.putParam(StringDecoder.decode("at_idch"), callState?.channelName)
                        report.putParam(StringDecoder.decode("ll_tag_idca"), callState?.extraInfo?.callTagId)
                        report.sendDefault()
                    }
                }
                return true
            }

            // A Boolean param shows or hides maskView; if no mask view was found in onAttach, the
            // event is consumed without effect.
            StringMatcher.matchesJoined("owMasksh", 6, 8, "owMasksh".substring(0, 6), event) -> {
                if (param is Boolean) {
                    if (maskView == null) {
                        return true
                    }
                    maskView!!.setVisibility(if (param) View.VISIBLE else View.GONE)
                }
                return true
            }

            event == StringDecoder.decode("ndleFaceDetectionResultha") -> {
                // Ignored until onVideoConnected has set the initialized flag.
                if (!initialized.get()) {
                    return true
                }
                // A true Boolean param records 0 instead of the clock, and the report below is
                // only sent for non-zero entries. For example, param true stores 0 and sends
                // nothing, while param false or null stores the current time and sends the event.
                val currentTime: Long = if (param is Boolean && param) {
                    0L
                } else {
                    System.currentTimeMillis()
                }
                callViewModel?.let {
                    Logger2.d("u", StringDecoder.decode("dateFaceDetectionResult before : up") + it.roomToken)
                    val separator = StringDecoder.decode(",")
                    // The token is a separator-joined list, and a return inside this inline let
                    // leaves shouldIntercept itself. Splitting an empty token gives one piece, so
                    // the token grows from empty to at most 10 entries.
                    val array = it.roomToken.split(separator)
                    if (array.size >= faceDetectionLimit) {
                        return true
                    }
                    // Entries are only added while isMuted is true, which the branch further down
                    // sets from its Boolean param.
                    if (!it.isMuted) {
                        return true
                    }
                    it.roomToken = if (it.roomToken.isNotEmpty()) {
                        it.roomToken + separator + currentTime
                    } else {
                        "" + currentTime
                    }
                    LogAppender.appendAndLog(
                        StringBuilder().append(StringDecoder.decode("dateFaceDetectionResult after : up")),
                        it.roomToken,
                        "u"
                    )
                    if (currentTime != 0L) {
                        val hint = StringDecoder.decode("ding_facehi")
                        val report = EventLogger("fa" + "ce_recognition")
                        report.putParam("ty" + "pe", hint)
                        report.sendDefault()
                    }
                }
                return true
            }

            // Engine face detection is switched only when FaceBeautyConfig.localEnabled is false,
            // but the flag is stored in isMuted either way, and isMuted gates the timestamp branch
            // above.
            StringMatcher.matchesJoined("ableFaceDetectionen", 17, 19, "ableFaceDetectionen".substring(0, 17), event) -> {
                if (param is Boolean) {
                    val `val` = param
                    callViewModel?.let {
                        if (!FaceBeautyConfig.localEnabled) {
                            it.callEngine?.enableFaceDetection(`val`)
                        }
                        it.isMuted = `val`
                    }
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Does its work once per initialized flag: it sets the flag, logs, dismisses through the view
     * model and shows both video containers. The Interview path of shouldIntercept calls it.
     */
    fun onVideoConnected() {
        if (initialized.get()) {
            return
        }
        initialized.set(true)
        val s = "-call connectVideoSucdq".substring(0, 21)
        Logger2.i(TAG, "-call connectVideoSucdq".substring(21, 23) + s)
        callViewModel?.let {
            it.dismiss()
        }

        secondaryContainer?.setVisibility(View.VISIBLE)
        primaryContainer?.setVisibility(View.VISIBLE)
    }

    /**
     * After the superclass teardown, reads counters from the lazy handler's callStats and
     * qualityStats; if the handler was never created, this access creates it.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger2.i(TAG, StringDecoder.decode("Destroyon"))
        val handler: AgoraOtherEventHandler = videoHandlerHolder.value
        val monitor: AudioStateReporter = handler.callStats
        // Each counter is turned into a string once, so the event and the log line carry the same
        // values. Each section takes its own timestamp, so the two sections' times can differ
        // slightly.
        val endTimeStamp = System.currentTimeMillis().toString()
        val remoteVideoState: String = monitor.ringCounts.toString()
        val localVideoState: String = monitor.muteCounts.toString()
        val remoteAudioState: String = monitor.volumeCounts.toString()
        val localAudioState: String = monitor.errorCounts.toString()
        val stateEvent = EventLogger(StringDecoder.decode("ll_video_audio_stateca"))
        stateEvent.putParam(StringDecoder.decode("at_idch"), monitor.channelName)
        stateEvent.putParam(StringDecoder.decode("ll_tag_idca"), monitor.sessionId)
        stateEvent.putParam(StringDecoder.decode("calUserIdlo"), monitor.audioState)
        // putPair adds two key-value pairs to stateEvent in one call; nothing is sent until
        // sendDefault.
        EventLogger.putPair(StringDecoder.decode("moteUserIdre"), stateEvent, monitor.audioRoute, "moteVideoStateMapre", remoteVideoState)
        EventLogger.putPair("calVideoStateMaplo", stateEvent, localVideoState, "moteAudioStateMapre", remoteAudioState)
        EventLogger.putPair("calAudioStateMaplo", stateEvent, localAudioState, "meMillisti", endTimeStamp)
        stateEvent.sendDefault()
        // The same fields are logged as one text line under the reporter's own name. ValueAppender
        // builds it, and ListJoiner finishes it with the end timestamp and a closing suffix.
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("ll_video_audio_state : { localUserId : ca"))
        ValueAppender.appendValue(sb, monitor.audioState, "  remoteUserId :  ,")
        ValueAppender.appendValue(sb, monitor.audioRoute, "  channelId  ,")
        val stateMessage = ListJoiner.joinWithSuffix(
            sb.append(monitor.channelName)
                .append(StringDecoder.decode(" localVideoStateMap :  ,"))
                .append(localVideoState)
                .append(StringDecoder.decode("  call_tag_id  ,"))
                .append(monitor.sessionId)
                .append(StringDecoder.decode("remoteVideoStateMap :   "))
                .append(remoteVideoState)
                .append(StringDecoder.decode(" localAudioStateMap : , "))
                .append(localAudioState)
                .append(StringDecoder.decode(" remoteAudioStateMap : , "))
                .append(remoteAudioState)
                .append(StringDecoder.decode(" timeMillis : , ")),
            endTimeStamp,
            " }"
        )
        Logger2.i(monitor.reporterName, stateMessage)

        // Link quality follows the same pattern: down and up counts become strings, go into an
        // event through putParam and putPair, and are then written as a matching log line.
        val networkReporter: NetworkQualityReporter = handler.qualityStats
        val endNetworkTimestamp = System.currentTimeMillis().toString()
        val downQuality = networkReporter.downCounts.toString()
        val upQuality = networkReporter.upCounts.toString()
        val qualityEvent = EventLogger(StringDecoder.decode("l_mile_qualityal"))
        qualityEvent.putParam(StringDecoder.decode("calUserIdlo"), networkReporter.sessionId)
        qualityEvent.putParam(StringDecoder.decode("moteUserIdre"), networkReporter.userId)
        qualityEvent.putParam(StringDecoder.decode("at_idch"), networkReporter.previousQuality)
        EventLogger.putPair(StringDecoder.decode("ll_tag_idca"), qualityEvent, networkReporter.currentQuality, "calQualityMaplo", downQuality)
        EventLogger.putPair("moteQualityMapre", qualityEvent, upQuality, "meMillisti", endNetworkTimestamp)
        qualityEvent.sendDefault()

        val sb2 = StringBuilder()
        sb2.append(StringDecoder.decode("l_mile_quality : { localUserId : al"))
        ValueAppender.appendValue(sb2, networkReporter.sessionId, " remoteUserId :  ,")
        ValueAppender.appendValue(sb2, networkReporter.userId, " channelId  ,")
        sb2.append(networkReporter.previousQuality)
            .append(StringDecoder.decode(" localQualityMap :  ,"))
            .append(downQuality)
            .append(StringDecoder.decode("  remoteMapString :  ,"))
            .append(upQuality)
            .append(StringDecoder.decode("timeMillis : , "))
            .append(endNetworkTimestamp)
            .append(StringDecoder.decode(" }"))
        Logger2.i(networkReporter.reporterName, sb2.toString())
    }

    /**
     * Clears isResumed after the superclass pause, then logs a message that FieldAppender
     * assembles from literal slices.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        val s = "-calldq".substring(0, 5)
        val s1 = "-calldq".substring(5, 7) + s
        FieldAppender.logJoined("Pauseon", 5, 7, "Pauseon".substring(0, 5), s1)
    }

    override fun onResume() {
        super.onResume()
        val s = "-calldq".substring(0, 5)
        val s1 = "-calldq".substring(5, 7) + s
        FieldAppender.logJoined("sumere", 4, 6, "sumere".substring(0, 4), s1)
        isResumed = true
    }

    /**
     * Checks the two permissions against the activity and reacts to any change since the last
     * check; activity!! throws when the fragment is detached.
     */
    fun checkPermissions() {
        val context = activity
        val permissions = arrayOf(
            StringDecoder.decode("droid.permission.CAMERAan"),
            StringDecoder.decode("droid.permission.RECORD_AUDIOan")
        )
        var currentPermissionState = true
        // The && short-circuits, so no further checkSelfPermission call is made after the first
        // denied permission. The result is true only if every permission is granted.
        permissions.forEach { permission ->
            currentPermissionState = currentPermissionState &&
                ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_GRANTED
        }
        Logger2.i(
            StringDecoder.decode("-calldq"),
            StringDecoder.decode("asPermission=mH") + permissionGranted +
                StringDecoder.decode("heckPermission=,c") + currentPermissionState
        )
        // Stopping the preview happens only on a change from denied (last check) to granted now.
        // Local video is disabled only when some permission is missing now.
        if (!permissionGranted && currentPermissionState) {
            // Previously denied and now granted restarts the engine preview. Now denied disables
            // local video, whatever the previous state was. Granted both times does nothing.
            callViewModel?.let {
                Logger2.i("u", "dq" + "-reStartPreView")
                it.callEngine?.startPreview()
            }
        } else if (!currentPermissionState) {
            callViewModel?.callEngine?.enableLocalVideo(false)
        }
        if (!currentPermissionState) {
            // Sent on every denied check. Nullable fields pass through toString(), so a missing
            // value is sent as the text null.
            val report = EventLogger(StringDecoder.decode("eck_permissionch"))
            report.putParam(StringDecoder.decode("ll_tag_idca"), callViewModel?.callExtraInfo?.callTagId.toString())
            report.putParam(StringDecoder.decode("at_idch"), callViewModel?.channelId)
            report.putParam(StringDecoder.decode("enesc"), callViewModel?.callExtraInfo?.callScene.toString())
            report.putParam(StringDecoder.decode("chor_idan"), callViewModel?.callExtraInfo?.transfer?.anchorId.toString())
            report.putParam(StringDecoder.decode("rget_uidta"), callViewModel?.targetUid)
            report.putParam(StringDecoder.decode("_incomingis"), callViewModel?.isComing.toString())
            report.sendDefault()
        }
        // Saved last so that the next call compares against this result.
        this.permissionGranted = currentPermissionState
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // TAG is computed once when the class loads. 2 % 3 is 2, so i is 1; the literal's
            // slices at that index go into the builder, and StringAppender prefixes the builder
            // with the class name.
            val builder = StringBuilder()
            val i = 3 - 2 % 3
            BooleanAppender.appendJoined("-dq", i, 3, "-dq".substring(0, i), builder)
            TAG = StringAppender.prefixWithClassName(VideoCallFragment2::class.java, builder)
        }

        @JvmStatic
        fun reportJoinStart(fragment: VideoCallFragment2, isComing: Boolean) {
            Logger2.i(TAG, StringDecoder.decode("er join start callus"))
            val report = EventLogger(StringDecoder.decode("po_user_enterop"))
            report.putParam(StringDecoder.decode("t0ex"), isComing.toString())
            val channelKey = StringDecoder.decode("at_idch")
            report.putParam(channelKey, fragment.callState?.channelName)
            val tagKey = StringDecoder.decode("ll_tag_idca")
            report.putParam(tagKey, fragment.callState?.extraInfo?.callTagId)
            report.sendDefault()
        }
    }
}
