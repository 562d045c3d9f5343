/*
 * Wraps an RtcEngine obtained from RtcHelper behind the ILiveStreaming interface and relays engine
 * events to the registered ILiveCallback listeners. init must run first: it stores the
 * LiveChannelInfo and builds the engine with rtcEventHandler attached. Until then, and after
 * release(true), most engine-backed calls return -1. After init, joinChannel picks an encoder
 * configuration from the channel info and joins. takeMic, leaveMic and configByLinkMode then drive
 * the client role through the one shared clientRoleOptions. Engine events reach rtcEventHandler,
 * which logs them and turns each into onSuccess, onFailed or a typed callback on every listener,
 * with one try around each delivery loop.
 */
package agora.live

import app.user3.UserManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.core4.AppContext
import app.bus.EventBus
import liveevents.JoinChannelSuccessEvent
import format.LogText
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import app.callreport.AppClock
import app.callreport.CallHost
import app.callreport.reportTraffic
import logbool.BoolLogHelper
import logcombo.ComboLogger
import logcombo.ResultLogger
import app.config13.Logger2 as LiveLog
import app.callbacks.IntLogHelper
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveCallback
import jalsazo.camvideo.live.pusher.cmm_interface.ILiveStreaming
import app.rtc.AgoraEventListener
import app.rtc.FaceBeautyConfig
import app.rtc.RtcHelper
import app.telemetry2.VideoStatsCollector
import strings.StringDecoder
import textparts.PieceAppender
import app.analytics4.EventLogger
import eventparams.KeyFormatter
import eventparams.ParamChain
import unnamed.BoolPairText
import unnamed.TextIntAppender
import unnamed.TextIntText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AgoraLiveStreamer : ILiveStreaming {

  /**
   * Null before init, after a failed init and after release(true). Every wrapper reads it with ?.
   * so a null engine yields the -1 fallback rather than an exception.
   */
  var engine: RtcEngine? = null
  /**
   * Records the last requested video state. enableVideo and setVideoEnable write it before
   * touching the engine, so it changes even when engine is null and the call returns -1.
   */
  var videoEnabled = false
  /**
   * Set by init and updateLiveInfo. joinChannel needs it non-null. setClientRole's analytics,
   * onRtcStats and adjustFollowingCount read it and tolerate null.
   */
  var channelInfo: LiveChannelInfo? = null
  /**
   * One mutable options object shared by takeMic, leaveMic, setClientRole(role) and
   * configByLinkMode. A change made through updateRoleOption or configByLinkMode applies to every
   * later role change.
   */
  val clientRoleOptions = ClientRoleOptions()
  /**
   * Listeners in registration order. addCallBack keeps out null and duplicate entries. Each event
   * handler iterates this list directly inside its try.
   */
  val callbacks = arrayListOf<ILiveCallback>()
  /**
   * Stays true until the local user's first onStreamMessage has been published, so JoinChannelSuccessEvent
   * receives true exactly once per instance.
   */
  var firstJoin = true

  /**
   * Handed to RtcHelper.rtcInit in init and removed with RtcHelper.rtcRemoveCallback in
   * release(true). Each handler delivers to all listeners in one loop; if a listener throws, the
   * error is logged with a fixed tag and the listeners after it miss that event.
   */
  val rtcEventHandler: AgoraEventListener =
    object : AgoraEventListener {

      // Like every empty override here, the event is dropped and no ILiveCallback hears of it.
      override fun onTokenExpired() {

      }

      override fun onJoinSuccess(channel: Int, uid: Int, elapsed: Int) {

      }

      override fun onAudioDeviceChanged(routing: Int) {

      }

      override fun onNetworkQuality(uid: Int, quality: Int) {
        // Only uid is used: it goes into the debug line and into onSuccess(12, uid) for each
        // listener. quality is neither logged nor forwarded.
        val builder = StringBuilder()
        PieceAppender.appendTo("UserJoined uid=on", 15, 17, "UserJoined uid=on".substring(0, 15), builder)
        val msg = builder.append(uid).toString()
        logDebug(msg)
        // The first failing callback ends delivery for this event.
        try {
          for (callback in callbacks) {
            callback.onSuccess(12, uid)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onError(err: Int) {

      }

      override fun onLeaveChannel2() {

      }

      override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {

        // Null stats gives zeros throughout, so listeners get (REMOTE_AUDIO, 0, 0, 0, 0).
        // Otherwise receivedBitrate fills the quality slot, networkTransportDelay the
        // network-level slot and frozenRate the loss slot. The fps slot is always 0 for audio.
        val  voiceQualityScore = stats?.receivedBitrate ?: 0
        val  audioNetLevel = stats?.networkTransportDelay ?: 0
        val  audioLostPercentage = stats?.frozenRate ?: 0

        try {
          for (callback in callbacks) {
            callback.onRtcAudioVideoStats(
              VideoStatsCollector.REMOTE_AUDIO, voiceQualityScore, 0, audioNetLevel, audioLostPercentage)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

        // Same scheme as the audio stats, with rendererOutputFrameRate in the fps slot and 0 in
        // the audio network-level slot. For example, null stats delivers (REMOTE_VIDEO, 0, 0, 0,
        // 0).
        val  videoQualityScore = stats?.receivedBitrate ?: 0
        val videoFps = stats?.rendererOutputFrameRate ?: 0
        val  videoLostPercentage = stats?.frozenRate ?: 0

        try {
          for (callback in callbacks) {
            callback.onRtcAudioVideoStats(
              VideoStatsCollector.REMOTE_VIDEO, videoQualityScore, videoFps, 0, videoLostPercentage)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onFirstFrame2() {
        // Logs a fixed message and forwards onSuccess(9) with no uid.
        val head = "LeaveChannelon".substring(0, 12)
        val msg = "LeaveChannelon".substring(12, 14) + head
        logDebug(msg)
        try {
          for (callback in callbacks) {
            callback.onSuccess(9)
          }
        } catch (e: Exception) {
          val errorHead = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + errorHead
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onRemoteVideoSize(uid: Int, reason: Int) {
        // Only uid reaches listeners, as onSuccess(13, uid). The reason value is dropped.
        try {
          for (callback in callbacks) {
            callback.onSuccess(13, uid)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onStartupDone() {

      }

      override fun onAudioDeviceReady() {

      }

      override fun onRemoteJoin(uid: Int, elapsed: Int) {
        // Writes uid and elapsed at info level, then forwards onSuccess(17, uid). elapsed is not
        // forwarded.
        LiveLog.info(
          StringDecoder.decode("-AgoraLiveStreamingdq"),
          LogText.joinInts("mote audio frame uid:re", StringBuilder(), uid, "lapsed:,e", elapsed)
        )
        try {
          for (callback in callbacks) {
            callback.onSuccess(17, uid)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onRemoteOffline(reason: Int) {
        // Every reason is appended to the message, but 109 and 110 skip the debug log. They still
        // reach listeners as a failure below.
        val builder = StringBuilder()
        PieceAppender.appendTo("Error on", 6, 8, "Error on".substring(0, 6), builder)
        val reasonStr = builder.append(reason).toString()
        if (reason != 109 && reason != 110) {
          logDebug(reasonStr)
        }

        // Reasons become failure codes. 17 gives 5006, 18 gives 5007, and 109 or 110 give 5001.
        // Any other value is offset by 10000. Each listener gets one onFailed per event.
        when (reason) {
          17 -> {
            try {
              for (callback in callbacks) {
                val head = "r_join_channel_rejecteder".substring(0, 23)
                callback.onFailed(5006, "r_join_channel_rejecteder".substring(23, 25) + head)
              }
            } catch (e: Exception) {
              val errorHead = "s-logxh".substring(0, 5)
              val logTag = "s-logxh".substring(5, 7) + errorHead
              val errorBuilder = StringBuilder()
              PieceAppender.appendTo(
                "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
              )
              ComboLogger.logError(errorBuilder, e, logTag)
            }
          }

          18 -> {
            try {
              for (callback in callbacks) {
                val head = "r_leave_channel_rejecteder".substring(0, 24)
                callback.onFailed(5007, "r_leave_channel_rejecteder".substring(24, 26) + head)
              }
            } catch (e: Exception) {
              val errorHead = "s-logxh".substring(0, 5)
              val logTag = "s-logxh".substring(5, 7) + errorHead
              val errorBuilder = StringBuilder()
              PieceAppender.appendTo(
                "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
              )
              ComboLogger.logError(errorBuilder, e, logTag)
            }
          }

          109, 110 -> {
            try {
              for (callback in callbacks) {
                val head = "ror_invalid_tokener".substring(0, 17)
                callback.onFailed(5001, "ror_invalid_tokener".substring(17, 19) + head)
              }
            } catch (e: Exception) {
              val errorHead = "s-logxh".substring(0, 5)
              val logTag = "s-logxh".substring(5, 7) + errorHead
              val errorBuilder = StringBuilder()
              PieceAppender.appendTo(
                "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
              )
              ComboLogger.logError(errorBuilder, e, logTag)
            }
          }

          else -> {
            try {
              for (callback in callbacks) {
                val head = "00010".substring(0, 3)
                // Worked example: reason 3 yields onFailed(10003, text) where the text ends with
                // "3". Reason 0 would yield code 10000.
                callback.onFailed(reason + 10000, "00010".substring(3, 5) + head + reason)
              }
            } catch (e: Exception) {
              val errorHead = "s-logxh".substring(0, 5)
              val logTag = "s-logxh".substring(5, 7) + errorHead
              val errorBuilder = StringBuilder()
              PieceAppender.appendTo(
                "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
              )
              ComboLogger.logError(errorBuilder, e, logTag)
            }
          }
        }
      }

      override fun onStreamMessage(channel: String?, uid: Int, elapsed: Int) {
        // The debug line carries uid and elapsed. Listeners get onSuccess(6, uid, channel), with a
        // null channel replaced by "".
        val builder = StringBuilder()
        PieceAppender.appendTo("JoinChannel,uid=on", 16, 18, "JoinChannel,uid=on".substring(0, 16), builder)
        builder.append(uid)
        PieceAppender.appendTo("lapsed=,e", 7, 9, "lapsed=,e".substring(0, 7), builder)
        val msg = builder.append(elapsed).toString()
        logDebug(msg)
        try {
          for (callback in callbacks) {
            callback.onSuccess(6, uid, channel ?: "")
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

        // A new MainScope is created on every call, and the JoinRoomCoroutine block built from
        // this streamer runs on the main dispatcher. It runs after listener delivery, including
        // when a listener threw.
        MainScope().launch(block = JoinRoomCoroutine(this@AgoraLiveStreamer))

        // The uid is compared as a string with UserManager.getUid(), so only the local user's own
        // event publishes JoinChannelSuccessEvent and clears firstJoin.
        if (UserManager.getUid() == uid.toString()) {
          EventBus.publishModelChange(JoinChannelSuccessEvent(firstJoin))
          firstJoin = false
        }
      }

      override fun onVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {
        // Only uid is forwarded, as onSuccess(14, uid). width, height and rotation are dropped.
        val head = "FirstRemoteVideoDecodedon".substring(0, 23)
        val msg = "FirstRemoteVideoDecodedon".substring(23, 25) + head
        logDebug(msg)
        try {
          for (callback in callbacks) {
            callback.onSuccess(14, uid)
          }
        } catch (e: Exception) {
          val errorHead = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + errorHead
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {

        // Null stats reports nothing. With no channelInfo the room id is "" and the LIVE host type
        // is used, because isEvbeRo() on null does not compare equal to true.
        stats?.let {
          val roomId: String = channelInfo?.roomId ?: ""
          reportTraffic(
            roomId, it.txBytes, it.rxBytes,
            if (channelInfo?.isEvbeRo() == true) CallHost.VOICE_CHAT else CallHost.LIVE
          )
        }
      }

      override fun onEngineReady() {

      }

      override fun onRtcWarning() {
        // Logs a fixed message, then sends onFailed(5002, ...) to each listener. The message is
        // rebuilt from the same literal inside the loop.
        val head = "ConnectionLoston".substring(0, 14)
        val msg = "ConnectionLoston".substring(14, 16) + head
        logDebug(msg)
        try {
          for (callback in callbacks) {
            val failHead = "ConnectionLoston".substring(0, 14)
            callback.onFailed(5002, "ConnectionLoston".substring(14, 16) + failHead)
          }
        } catch (e: Exception) {
          val errorHead = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + errorHead
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {

        // Both values are passed to listeners unchanged, with nothing logged.
        try {
          for (callback in callbacks) {
            callback.onAudioMixingStateChanged(state, errorCode)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onAudioPublishStateChanged(
        channelName: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
      ) {

        // Logs channel and both states with elapsed time. Listeners get a null channelName as "".
        val tag = StringDecoder.decode("-AgoraLiveStreamingdq")
        val builder = StringBuilder()
        TextIntAppender.append("dio publish change channel:au", builder, channelName, "ldState:,o", oldState)
        LiveLog.info(tag, LogText.joinInts("ewState:,n", builder, newState, "lapsed:,e", elapseSinceLastState))
        try {
          for (callback in callbacks) {
            callback.onAudioPublishStateChanged(
              channelName ?: "", oldState, newState, elapseSinceLastState
            )
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int
      ) {

        // The speakers array is forwarded as received, so listeners must cope with a null array
        // and null entries.
        try {
          for (callback in callbacks) {
            callback.onAudioVolumeIndication(speakers, totalVolume)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {

      }

      override fun onConnectionStateChanged(state: Int, reason: Int) {
        // The state and reason are logged and forwarded unchanged, with no mapping to failure
        // codes as in onRemoteOffline.
        val builder = StringBuilder()
        PieceAppender.appendTo(
          "ConnectionStateChanged,state=on", 29, 31, "ConnectionStateChanged,state=on".substring(0, 29), builder
        )
        builder.append(state)
        PieceAppender.appendTo("reason=, ", 7, 9, "reason=, ".substring(0, 7), builder)
        val msg = builder.append(reason).toString()
        logDebug(msg)
        try {
          for (callback in callbacks) {
            callback.onConnectionStateChanged(state, reason)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onLocalVideoStateChanged(localVideoState: Int, err: Int) {

        // Forwards the engine's state and error codes to every listener without logging.
        try {
          for (callback in callbacks) {
            callback.onLocalVideoStateChanged(localVideoState, err)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onNetworkTypeChanged(type: Int) {

      }

      override fun onUserMuteAudio(uid: Int, muted: Boolean) {

        // The info log runs after the try, so it is written even when a listener threw during
        // delivery.
        try {
          for (callback in callbacks) {
            callback.onUserMuteAudio(uid, muted)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
        LiveLog.info(
          StringDecoder.decode("-AgoraLiveStreamingdq"),
          StringDecoder.decode("UserMuteAudio uid:on") + uid + StringDecoder.decode("uted:,m") + muted
        )
      }

      override fun onUserMuteVideo(uid: Int, muted: Boolean) {

        // Same order as onUserMuteAudio: listeners first, then an info log that runs regardless of
        // delivery errors.
        try {
          for (callback in callbacks) {
            callback.onUserMuteVideo(uid, muted)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
        LiveLog.info(
          StringDecoder.decode("-AgoraLiveStreamingdq"),
          StringDecoder.decode("UserMuteVideo uid:on") + uid + StringDecoder.decode("uted:,m") + muted
        )

      }

      override fun onVideoPublishStateChanged(
        source: Constants.VideoSourceType,
        channel: String,
        oldState: Int,
        newState: Int,
        elapseSinceLastState: Int
      ) {

        // The log line carries only channel and newState. Listeners get source, channel, both
        // states and the elapsed time.
        LiveLog.info(
          StringDecoder.decode("-AgoraLiveStreamingdq"),
          TextIntText.joinTextInt("deo publish channel:vi", StringBuilder(), channel, "ewState:,n", newState)
        )
        try {
          for (callback in callbacks) {
            callback.onVideoPublishStateChanged(
              source, channel, oldState, newState, elapseSinceLastState
            )
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }

      }

      override fun onEngineStopped() {

      }

      override fun onRemoteAudioState(uid: Int, state: Int, reason: Int) {

      }

      override fun onUserVideoState(uid: Int, state: Int) {

      }

      override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {

      }

      override fun onPublishStart() {

      }

      override fun onStreamPublished(
        url: Int, err: Int, streamType: Int, errorCode: Int
      ) {

        val builder = StringBuilder()
        PieceAppender.appendTo(
          "FirstRemoteVideoFrame on", 22, 24, "FirstRemoteVideoFrame on".substring(0, 22), builder
        )
        // The appended value is this listener object's string form, not one of the parameters.
        // Only url reaches listeners, as onSuccess(15, url).
        val audioQuiescentTime = builder.append(this).toString()
        logDebug(audioQuiescentTime)
        try {
          for (callback in callbacks) {
            callback.onSuccess(15, url)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

      override fun onFacePositionChanged(
        suggestWidth: Int,
        suggestHeight: Int,
        faceInfos: Array<out IRtcEngineEventHandler.AgoraFacePositionInfo>?
      ) {

      }

      override fun onStreamPublishFailed(channel: String?, uid: Int, code: Int) {

      }

      override fun onRoleChanged(oldRole: Int, newRole: Int) {
        // oldRole and newRole are logged, but listeners get onSuccess(16) with neither.
        LiveLog.info(
          StringDecoder.decode("-AgoraLiveStreamingdq"),
          LogText.joinInts("mote audio decoded uid:re", StringBuilder(), oldRole, "lapsed:,e", newRole)
        )
        try {
          for (callback in callbacks) {
            callback.onSuccess(16)
          }
        } catch (e: Exception) {
          val head = "s-logxh".substring(0, 5)
          val logTag = "s-logxh".substring(5, 7) + head
          val errorBuilder = StringBuilder()
          PieceAppender.appendTo(
            "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
          )
          ComboLogger.logError(errorBuilder, e, logTag)
        }
      }

    }

  /**
   * Every debug message from the handlers passes through here under one fixed tag and prefix.
   */
  fun logDebug(msg: String) {
    LiveLog.debug("dq" + "-AgoraLiveStreaming", "ms" + "g=" + msg)
  }

  /**
   * The ?: -1 applies to the whole if expression, so a null engine returns -1 for either branch.
   * Unlike setVideoEnable, remote video muting is not adjusted.
   */
  override fun enableVideo(enable: Boolean): Int {
    videoEnabled = enable
    return if (enable) {
      engine?.enableVideo()
    } else {
      engine?.disableVideo()
    } ?: -1
  }

  /**
   * Passes straight to the engine, with -1 when there is none.
   */
  override fun enableLocalVideo(b: Boolean): Int {
    return engine?.enableLocalVideo(b) ?: -1
  }

  /**
   * Local audio is switched off before the role changes to 2. Both steps always run, even when the
   * first fails.
   */
  override fun leaveMic(): Int {

    val enableLocalAudio = enableLocalAudio(false)
    val setClientRole = setClientRole(2, clientRoleOptions)
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("aveMic audienceLatencyLevel=le") + clientRoleOptions.audienceLatencyLevel
    )
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      LogText.joinInts(
        "aveMic setClientRole.roleResult=le", StringBuilder(), setClientRole,
        "nableLocalAudio.audioResult=,e", enableLocalAudio
      )
    )
    // 0 only when both steps return 0. Otherwise a nonzero enableLocalAudio result is returned,
    // and -1 when only the role change failed.
    return if (setClientRole == 0 && enableLocalAudio == 0) {
      0
    } else if (enableLocalAudio != -1 && enableLocalAudio != 0) {
      // For example, audio -7 with role 0 returns -7. Audio -1 from a missing engine returns -1
      // whatever the role result.
      enableLocalAudio
    } else -1
  }

  /**
   * Uses the shared clientRoleOptions, so its latency level is whatever updateRoleOption or
   * configByLinkMode last set.
   */
  override fun setClientRole(role: Int): Int {
    return setClientRole(role, clientRoleOptions)
  }

  /**
   * The lambda mutates the shared options in place. Nothing reaches the engine until the next role
   * change passes them on.
   */
  override fun updateRoleOption(option: (ClientRoleOptions) -> Unit) {
    option(clientRoleOptions)
  }

  /**
   * Null options are passed to the engine as given. A missing engine yields -1, which is still
   * logged and reported.
   */
  override fun setClientRole(role: Int, options: ClientRoleOptions?): Int {
    val setClientRole = engine?.setClientRole(role, options) ?: -1
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      LogText.joinInts("tClientRole2,role=se", StringBuilder(), role, "esult=,r", setClientRole)
    )
    // An analytics event is sent on every call, success or failure, carrying the live id, room
    // type and mode type from channelInfo.
    val tracker = EventLogger(StringDecoder.decode("t_client_rolese"))
    tracker.put(StringDecoder.decode("ve_idli"), channelInfo?.liveId)
    // The room-type key is derived from role by KeyFormatter, so each role reports under its own
    // key.
    val roomTypeKey = KeyFormatter.formatKey(role, tracker, StringDecoder.decode("lero"), "om_typero")
    tracker.put(roomTypeKey, channelInfo?.roomType?.toString())
    // A null channelInfo or modeType falls back to the decoded default text, while the live id and
    // room type may be put as null.
    tracker.put(StringDecoder.decode("de_typemo"), channelInfo?.modeType?.toString() ?: StringDecoder.decode(""))
    EventLogger.sendDefault(tracker, false, 3)
    return setClientRole
  }

  override fun muteLocalVideoStream(b: Boolean): Int {
    // While AppClock reports a call in progress, the engine is not touched and 0 (success) is returned, so
    // callers cannot tell the call was skipped.
    if (AppClock.isInCall()) return 0
    // The log line carrying the flag is written before the engine call, so it appears even when
    // engine is null and -1 is returned.
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "teLocalVideoStream,isMute=mu", 26, 28, "teLocalVideoStream,isMute=mu".substring(0, 26), builder
    )
    BoolLogHelper.logBool(builder, b, tag)
    return engine?.muteLocalVideoStream(b) ?: -1
  }

  /**
   * Used by both takeMic and leaveMic, whose results depend on this -1 fallback.
   */
  override fun enableLocalAudio(enable: Boolean): Int {
    return engine?.enableLocalAudio(enable) ?: -1
  }

  /**
   * Without an engine, nothing is built and -1 is returned.
   */
  override fun setMediaVolumeInHeadSet(value: String?): Int {
    val engine = engine ?: return -1
    // % binds tighter than -, so split is 38 - 2 = 36. The literal's last two characters therefore
    // come first, followed by its first 36.
    val split = 38 - 2 % 38
    val head = "che.audio.useMediaVolumeInHeadSet\": {\"".substring(0, split)
    // value is inserted as given; a null value becomes the text "null" through string
    // concatenation, followed by a closing brace.
    return engine.setParameters(
      "che.audio.useMediaVolumeInHeadSet\": {\"".substring(split, 38) + head + value + "}"
    )
  }

  /**
   * Same in-call short-circuit as muteLocalVideoStream: 0 is returned with no log and no engine
   * call.
   */
  override fun muteLocalAudioStream(b: Boolean): Int {
    if (AppClock.isInCall()) return 0
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "teLocalAudioStream,isMute=mu", 26, 28, "teLocalAudioStream,isMute=mu".substring(0, 26), builder
    )
    BoolLogHelper.logBool(builder, b, tag)
    return engine?.muteLocalAudioStream(b) ?: -1
  }

  /**
   * Same engine calls as enableVideo, plus a log and adjustFollowingCount. The name disableVideo
   * holds the result of either branch.
   */
  override fun setVideoEnable(enabled: Boolean): Int {
    videoEnabled = enabled
    val disableVideo = if (enabled) {
      engine?.enableVideo()
    } else {
      engine?.disableVideo()
    }
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("tVideoEnable=se", 13, 15, "tVideoEnable=se".substring(0, 13), builder)
    LiveLog.info(tag, builder.append(enabled).toString())
    // Runs after the engine call and whatever its result, including when engine is null.
    adjustFollowingCount(enabled)
    return disableVideo ?: -1
  }


  /**
   * A null canvas is passed through to the engine. The result, or -1 without an engine, is logged
   * through ResultLogger.
   */
  override fun setupLocalVideo(canvas: VideoCanvas?): Int {
    val result = engine?.setupLocalVideo(canvas) ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("tupLocalVideo=se", 14, 16, "tupLocalVideo=se".substring(0, 14), builder)
    ResultLogger.logResult(builder, result, tag)
    return result
  }

  /**
   * Also reached from setRemoteVideoRender, which passes a canvas wrapping a freshly created view.
   */
  override fun setupRemoteVideo(canvas: VideoCanvas?): Int {
    val result = engine?.setupRemoteVideo(canvas) ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("tupRemoteVideo=se", 15, 17, "tupRemoteVideo=se".substring(0, 15), builder)
    ResultLogger.logResult(builder, result, tag)
    return result
  }

  override fun setDefaultAudioRouteToSpeakerphone(defaultToSpeaker: Boolean): Int {
    // The result stays nullable so the log can show a missing engine before the -1 fallback is
    // applied.
    val defaultRoutetoSpeakerphone =
      engine?.setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker)
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("eakerphone=sp", 11, 13, "eakerphone=sp".substring(0, 11), builder)
    IntLogHelper.logNullableInt(builder, defaultRoutetoSpeakerphone, tag)
    return defaultRoutetoSpeakerphone ?: -1
  }

  /**
   * Passes profile and scenario unchanged, with -1 when there is no engine.
   */
  override fun setAudioProfile(profile: Int, scenario: Int): Int {
    return engine?.setAudioProfile(profile, scenario) ?: -1
  }

  /**
   * Returns "" when there is no engine, so callers cannot tell that apart from an empty id.
   */
  override fun getCallId(): String {
    return engine?.callId ?: ""
  }

  /**
   * The replace flag is not passed to the engine.
   */
  override fun startAudioMixing(
    filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int, startPos: Int
  ): Int {
    var result = -1
    // A null or empty path returns -1 at once and writes no log. A valid path with no engine logs
    // the -1.
    if (filePath != null && filePath.length != 0) {
      val engine = engine
      if (engine != null) {
        result = engine.startAudioMixing(filePath, loopback, cycle, startPos)
      }
      LiveLog.info(
        StringDecoder.decode("-AgoraLiveStreamingdq"),
        TextIntText.joinTextInt("artAudioMixing: st", StringBuilder(), filePath, "result:, ", result)
      )
    }
    return result
  }

  override fun adjustAudioMixingVolume(volume: Int): Int {
    // Logs the requested volume and the result, -1 when there is no engine.
    val result = engine?.adjustAudioMixingVolume(volume) ?: -1
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      LogText.joinInts("justAudioMixingVolume: ad", StringBuilder(), volume, "result:, ", result)
    )
    return result
  }

  override fun adjustAudioMixingPublishVolume(volume: Int): Int {
    // The logged line holds only the result, not the requested volume.
    val result = engine?.adjustAudioMixingPublishVolume(volume) ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "justAudioMixingPublishVolume: result:ad", 37, 39,
      "justAudioMixingPublishVolume: result:ad".substring(0, 37), builder
    )
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  override fun pauseAudioMixing(): Int {
    // -1 means either no engine or an engine error, and the log does not tell them apart.
    val result = engine?.pauseAudioMixing() ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "useAudioMixing, result:pa", 23, 25, "useAudioMixing, result:pa".substring(0, 23), builder
    )
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  override fun resumeAudioMixing(): Int {
    // Same pattern as pauseAudioMixing: engine result or -1, then logged.
    val result = engine?.resumeAudioMixing() ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "sumeAudioMixing: result:re", 24, 26, "sumeAudioMixing: result:re".substring(0, 24), builder
    )
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  /**
   * Null and already registered listeners are ignored, yet the size log and the leak check still
   * run.
   */
  override fun addCallBack(callback: ILiveCallback?) {
    val callbacks = callbacks
    if (callback != null && !callbacks.contains(callback)) {
      callbacks.add(callback)
    }
    LiveLog.debug(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("dCallBack ad") + callback + StringDecoder.decode("total callback size , ") + callbacks.size
    )
    // From a fourth listener on, the whole list is logged, an error is written and
    // reportCallbackLeak fires. The report repeats on every later add or remove while the size
    // stays at 4 or more.
    if (callbacks.size >= 4) {
      LiveLog.debug(
        StringDecoder.decode("-AgoraLiveStreamingdq"),
        StringDecoder.decode("llback instance ca") + callbacks.joinToString()
      )
      LiveLog.error(
        StringDecoder.decode("-AgoraLiveStreamingdq"),
        StringDecoder.decode("ora callback size is more than 3, check memory leak !!!Ag")
      )
      reportCallbackLeak(callbacks.size, callbacks.joinToString())
    }
  }

  /**
   * Removing an absent or null listener changes nothing. The leak check afterwards reports only if
   * at least four remain.
   */
  override fun removeCallBack(callback: ILiveCallback?) {

    val callbacks = callbacks
    callbacks.remove(callback)
    LiveLog.debug(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("moveCallBack re") + callback + StringDecoder.decode("total callback size , ") + callbacks.size
    )
    if (callbacks.size >= 4) {
      LiveLog.debug(
        StringDecoder.decode("-AgoraLiveStreamingdq"),
        StringDecoder.decode("llback instance ca") + callbacks.joinToString()
      )
      LiveLog.error(
        StringDecoder.decode("-AgoraLiveStreamingdq"),
        StringDecoder.decode("ora callback size is more than 3, check memory leak !!!Ag")
      )
      reportCallbackLeak(callbacks.size, callbacks.joinToString())
    }
  }

  /**
   * With false, the call only logs. With true, events stop reaching rtcEventHandler and engine
   * becomes null, so later calls fall back to -1, or to 0 where an in-call check returns first.
   * Listeners are kept in both cases.
   */
  override fun release(destoryContext: Boolean) {
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("ReleaseAll=is") + destoryContext + StringDecoder.decode("his=,t") + this
    )
    if (destoryContext) {
      RtcHelper.rtcRemoveCallback(rtcEventHandler)
      engine = null
    }
  }

  override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
    // Same in-call short-circuit as muteLocalVideoStream. configByLinkMode relies on this, so its
    // audio mute can be skipped silently.
    if (AppClock.isInCall()) return 0
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "teAllRemoteAudioStreams,muted=mu", 30, 32, "teAllRemoteAudioStreams,muted=mu".substring(0, 30), builder
    )
    BoolLogHelper.logBool(builder, muted, tag)
    return engine?.muteAllRemoteAudioStreams(muted) ?: -1
  }

  override fun startPreview(sourceType: Constants.VideoSourceType?): Int {
    // A null source type selects the engine's no-argument overload. Either result is logged, with
    // -1 for no engine.
    val startPreview = if (sourceType == null) engine?.startPreview()
    else engine?.startPreview(sourceType)
    val result = startPreview ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("artPreview=st", 11, 13, "artPreview=st".substring(0, 11), builder)
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  override fun stopPreview(): Int {
    // The result, or -1 without an engine, is logged through ResultLogger.
    val result = engine?.stopPreview() ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("opPreview=st", 10, 12, "opPreview=st".substring(0, 10), builder)
    ResultLogger.logResult(builder, result, tag)
    return result
  }

  /**
   * Does nothing. A view attached by setRemoteVideoRender stays in its parent until that method
   * runs again for the same ViewGroup.
   */
  override fun removeRenderView() {
  }

  override fun muteRemoteAudioStream(str: Int, muted: Boolean): Int {
    // During a call this returns 0 before logging. Otherwise the uid and flag are logged before
    // the engine call.
    if (AppClock.isInCall()) return 0
    LiveLog.debug(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("teRemoteAudioStream,uid=mu") + str + StringDecoder.decode("uted=,m") + muted
    )
    return engine?.muteRemoteAudioStream(str, muted) ?: -1
  }


  override fun stopAllEffects(): Int {
    // Goes through the engine's audioEffectManager. The nullable result is logged before the -1
    // fallback.
    val result = engine?.audioEffectManager?.stopAllEffects()
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("opAllEffects=st", 13, 15, "opAllEffects=st".substring(0, 13), builder)
    IntLogHelper.logNullableInt(builder, result, tag)
    return result ?: -1
  }

  override fun playEffect(
    soundId: Int,
    filePath: String?,
    loopCount: Int,
    pitch: Double,
    pan: Double,
    gain: Double,
    publish: Boolean,
    startPos: Int
  ): Int {
    // filePath may be null and is passed through. Sound id, path and result are logged at debug
    // level.
    val playEffect = engine?.playEffect(
      soundId, filePath, loopCount, pitch, pan, gain, publish, startPos
    ) ?: -1
    val tag = StringDecoder.decode("-AgoraLiveStreamingdq")
    val builder = StringBuilder()
    ComboLogger.appendIntThenText("ayEffect soundId:pl", builder, soundId, "ilePath:,f", filePath)
    LiveLog.debug(tag, builder.append(StringDecoder.decode("esult:,r")).append(playEffect).toString())
    return playEffect
  }

  override fun muteRemoteVideoStream(str: Int, muted: Boolean): Int {
    if (AppClock.isInCall()) return 0
    // A uid of 0 returns 0 without touching the engine. adjustFollowingCount relies on this when
    // no anchor uid is known.
    if (str == 0) return 0
    val muteRemoteVideoStream = engine?.muteRemoteVideoStream(str, muted) ?: -1
    LiveLog.debug(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("teRemoteVideoStream=mu") + muteRemoteVideoStream + StringDecoder.decode("uted=,m") +
        muted + StringDecoder.decode("id:,u") + str
    )
    return muteRemoteVideoStream
  }

  override fun onLifecycleChanged(state: Int) {
    // Locks on this streamer, which no other method shown here does.
    synchronized(this) {
      // State 0 and any value other than 1 leave the engine untouched.
      when (state) {
        0 -> {
        }

        // State 1 unbinds remote rendering by passing a null canvas. The result is discarded.
        1 -> engine?.setupRemoteVideo(null)
      }
    }
  }

  override fun init(info: LiveChannelInfo): Int {
    // channelInfo is stored before the engine is built, so it stays set even when init fails.
    this.channelInfo = info
    try {
      // Both calls share one try. An exception from setBeautyEffectOptions also discards the
      // engine that rtcInit just returned.
      this.engine = RtcHelper.rtcInit(rtcEventHandler)
      RtcHelper.setBeautyEffectOptions(true)
    } catch (e: Exception) {
      this.engine = null
      val head = "-AgoraLiveStreamingdq".substring(0, 19)
      val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
      val builder = StringBuilder()
      PieceAppender.appendTo("it onError in", 11, 13, "it onError in".substring(0, 11), builder)
      ComboLogger.logError(builder, e, tag)
    }

    // When no engine exists, each listener gets onFailed(5003, ...) and the release counter is
    // left unchanged.
    if (engine == null) {
      try {
        for (callback in callbacks) {
          val head = "it errorin".substring(0, 8)
          callback.onFailed(5003, "it errorin".substring(8, 10) + head)
        }
      } catch (e2: Exception) {
        val head = "s-logxh".substring(0, 5)
        val logTag = "s-logxh".substring(5, 7) + head
        val errorBuilder = StringBuilder()
        PieceAppender.appendTo(
          "-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), errorBuilder
        )
        ComboLogger.logError(errorBuilder, e2, logTag)
      }
      return -1
    }
    // RtcHelper.releaseCount is read and written back plus one, then logged. release does not
    // touch it.
    val releaseCount = RtcHelper.releaseCount
    releaseCount.set(releaseCount.get() + 1)
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo("ora live rc add ag", 16, 18, "ora live rc add ag".substring(0, 16), builder)
    LiveLog.info(tag, builder.append(releaseCount.get()).toString())

    return 0
  }

  /**
   * Returns -1 when channelInfo is null, with no log, or when roomId is empty, after the log.
   * Otherwise it returns the engine's join result, or -1 without an engine.
   */
  override fun joinChannel(isLinkMode: Boolean): Int {
    val info = channelInfo
    var result = -1
    if (info != null) {
      val roomId = info.roomId
      val head = "-AgoraLiveStreamingdq".substring(0, 19)
      val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
      val builder = StringBuilder()
      PieceAppender.appendTo("inChannel roomId=jo", 17, 19, "inChannel roomId=jo".substring(0, 17), builder)
      LiveLog.info(tag, builder.append(roomId).toString())
      if (TextUtils.isEmpty(roomId)) {
        return -1
      }
      // A party video room always gets tertiaryConfig whatever isLinkMode says. Otherwise link
      // mode chooses videoConfig and anything else secondaryConfig.
      val config: VideoEncoderConfiguration? = if (info.isPartyVideoRoom()) {
        FaceBeautyConfig.tertiaryConfig
      } else if (isLinkMode) {
        FaceBeautyConfig.videoConfig
      } else {
        FaceBeautyConfig.secondaryConfig
      }
      // The encoder configuration result is ignored, so a failure here does not stop the join.
      engine?.setVideoEncoderConfiguration(config)
      // Joins with the stored token, roomId and uid, passing null as the optional info argument.
      val joinResult = engine?.joinChannel(info.token, info.roomId, null, info.uid)
      if (joinResult != null) {
        result = joinResult
      }
    }
    return result
  }

  override fun getAudioMixingCurrentPosition(): Int {
    // -1 stands for a missing engine as well as for an engine error.
    val result = engine?.audioMixingCurrentPosition ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "tAudioMixingCurrentPosition result:ge", 35, 37,
      "tAudioMixingCurrentPosition result:ge".substring(0, 35), builder
    )
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  override fun updateLiveInfo(info: LiveChannelInfo) {
    // Replaces channelInfo without rejoining. Later analytics, stats reports and anchor unmuting
    // read the new values.
    this.channelInfo = info
  }

  override fun setEnableSpeakerphone(enabled: Boolean): Int {
    // The nullable result is logged before the -1 fallback is applied.
    val enableSpeakerphone = engine?.setEnableSpeakerphone(enabled)
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "tEnableSpeakerphone=se", 20, 22, "tEnableSpeakerphone=se".substring(0, 20), builder
    )
    IntLogHelper.logNullableInt(builder, enableSpeakerphone, tag)
    return enableSpeakerphone ?: -1
  }

  override fun switchCamera(): Int {
    // Returns the engine result, or -1 without an engine.
    return engine?.switchCamera() ?: -1
  }

  override fun takeMic(): Int {

    val tag = StringDecoder.decode("-AgoraLiveStreamingdq")
    val builder = StringBuilder().append(StringDecoder.decode("kenMic audienceLatencyLevel=ta"))
    IntLogHelper.logInt(builder, clientRoleOptions.audienceLatencyLevel, tag)
    // The role is set before local audio is enabled. A nonzero overall result is the
    // enableLocalAudio value, or the role result when only the role change failed.
    val setClientRole = setClientRole(1, clientRoleOptions)

    // Declared var because, when audio succeeded but the role failed, it is overwritten with the
    // role result below.
    var enableLocalAudio = enableLocalAudio(true)
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      LogText.joinInts(
        "keMic setClientRole.result=ta", StringBuilder(), setClientRole,
        "nableLocalAudio.audioResult=,e", enableLocalAudio
      )
    )
    return if (setClientRole == 0 && enableLocalAudio == 0) {

      0
    } else {
      // Examples: role -2 with audio 0 returns -2, role 0 with audio -3 returns -3, and role -2
      // with audio -3 returns -3.
      if (enableLocalAudio == 0) {
        enableLocalAudio = setClientRole
      }

      enableLocalAudio
    }

  }

  override fun configByLinkMode(
    isHolding: Boolean, shouldMuteAudio: Boolean, shouldMuteVideo: Boolean
  ): Int {
    // Without an engine it returns -1 before logging and before touching the shared options.
    val engine = engine ?: return -1
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      BoolPairText.joinBools("PartyLink=is", StringBuilder(), isHolding, "houldMuteAudio=,s", shouldMuteAudio)
    )
    val clientRoleOptions = clientRoleOptions
    // Only the latency level in the shared options changes here. It takes effect on the next
    // takeMic, leaveMic or setClientRole.
    if (isHolding) {
      engine.enableAudio()
      clientRoleOptions.audienceLatencyLevel = 2
    } else {
      // The result is ignored, and during a call muteAllRemoteAudioStreams returns before muting.
      muteAllRemoteAudioStreams(shouldMuteAudio)
      clientRoleOptions.audienceLatencyLevel = 1
    }

    if (shouldMuteVideo) {
      // Starts volume reports at a 400 ms interval with smoothing 3 and no voice-activity
      // detection, following the engine's parameter order. Nothing here turns them off again.
      engine.enableAudioVolumeIndication(400, 3, false)

    }
    // Returns 0 whenever an engine exists, whatever the individual engine calls returned.
    return 0
  }

  override fun setRemoteVideoRender(
    uid: Int, render: ViewGroup, forceUpdateRender: Boolean
  ): Int {
    // forceUpdateRender is only logged. The view is replaced on every call.
    LiveLog.info(
      StringDecoder.decode("-AgoraLiveStreamingdq"),
      StringDecoder.decode("ForceUpdateRender=is") + forceUpdateRender + StringDecoder.decode("id=,u") + uid
    )
    // A new view is created on each call. If creation returns null, -1 is returned and the
    // ViewGroup is left untouched.
    val surfaceView = createRendererView()
    surfaceView?.let { surfaceView ->
      if (render.childCount > 0) {
        render.removeAllViews()
      }
      // Only FrameLayout and RelativeLayout receive the view, filling the parent. Any other
      // ViewGroup is emptied, yet setupRemoteVideo is still called.
      if (render is FrameLayout) {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        render.addView(surfaceView, layoutParams)
      } else if (render is RelativeLayout) {
        val layoutParams2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        render.addView(surfaceView, layoutParams2)
      }
      val canvas =
        setupRemoteVideo(VideoCanvas(surfaceView, 1, uid))
      return canvas
    }
    return -1
  }

  override fun createRendererView(): View? {
    // Uses the application context, so the view is not tied to any Activity.
    return RtcEngine.CreateTextureView(AppContext.application)
  }

  fun adjustFollowingCount(enable: Boolean) {

    // Nothing changes during a call. Otherwise all remote video is muted first. When enabling,
    // only the anchor is unmuted, so at most one remote video stream is received.
    if (AppClock.isInCall()) return
    muteAllRemoteVideoStreams(true)
    if (enable) {
      // Without channelInfo, or with an anchor uid of 0, muteRemoteVideoStream returns early and
      // all remote video stays muted.
      val anchorUidInt = channelInfo?.getAnchorUidInt() ?: 0
      muteRemoteVideoStream(anchorUidInt, false)
      val head = "-AgoraLiveStreamingdq".substring(0, 19)
      val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
      val builder = StringBuilder()
      PieceAppender.appendTo(
        "able anchor video uid=en", 22, 24, "able anchor video uid=en".substring(0, 22), builder
      )
      IntLogHelper.logInt(builder, anchorUidInt, tag)
    }
  }

  override fun leaveChannel(): Int {
    // RtcHelper.currentRoomId is cleared even when there is no engine and -1 is returned.
    val leaveChannel = engine?.leaveChannel()
    RtcHelper.currentRoomId = ""
    return leaveChannel ?: -1
  }

  override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
    // Unlike the audio variant there is no in-call check here. adjustFollowingCount performs that
    // check itself before calling.
    val result = engine?.muteAllRemoteVideoStreams(muted) ?: -1
    val head = "-AgoraLiveStreamingdq".substring(0, 19)
    val tag = "-AgoraLiveStreamingdq".substring(19, 21) + head
    val builder = StringBuilder()
    PieceAppender.appendTo(
      "teAllRemoteVideoStreams=mu", 24, 26, "teAllRemoteVideoStreams=mu".substring(0, 24), builder
    )
    IntLogHelper.logInt(builder, result, tag)
    return result
  }

  override fun stopEffect(soundId: Int): Int {
    // Returns the engine result, or -1 without an engine.
    return engine?.stopEffect(soundId) ?: -1
  }

  companion object {
    /**
     * Reports one analytics event holding the listener count and the joined listener descriptions.
     * It is called from both addCallBack and removeCallBack.
     */
    fun reportCallbackLeak(len: Int, callbacks: String) {
      val tracker = EventLogger(StringDecoder.decode("ora_callback_memory_leakag"))
      tracker.put(ParamChain.putThenKey("llbacksca", tracker, callbacks, "zesi"), len.toString())
      EventLogger.sendDefault(tracker, false, 3)
    }
  }


}
