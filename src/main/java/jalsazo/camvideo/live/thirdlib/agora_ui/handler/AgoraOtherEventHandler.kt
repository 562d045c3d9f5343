/*
 * Receives network quality callbacks for one channel, logs each one, and tallies them per reason
 * in a lazily built NetworkQualityReporter. Every quality callback funnels into recordQuality(),
 * which treats uid 0 as the local user. That case counts into downCounts under UserManager's uid;
 * any other uid counts into upCounts. onLastMileQuality() only logs, and
 * onNetworkTypeDisconnected() logs and sends a separate event carrying the channel id and the call
 * tag id.
 */
package jalsazo.camvideo.live.thirdlib.agora_ui.handler

import app.user3.UserManager

import app.annotation.MethodOrder
import app.annotation.MethodRank
import app.annotation.MethodTag

import app.config13.Logger2

import app.audio2.AudioStateReporter
import app.audio2.NetworkQualityReporter

import app.analytics4.EventLogger

import strings.StringDecoder

import logtext.LogJoiner

import unnamed.appendEncodedParts

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo

/**
 * channelId and callInfo are fixed at construction and written into every count update and into
 * the disconnect event.
 */
open class AgoraOtherEventHandler(
  @JvmField val channelId: String,
  @JvmField val callInfo: CallExtraInfo
) {
  /**
   * Both reporters are created on first access, so a handler that gets no callbacks never builds
   * them.
   */
  val qualityStats by lazy { NetworkQualityReporter() }
  val callStats by lazy { AudioStateReporter() }

  /**
   * A second call with the same reason and uid 0 raises that reason's downCounts entry from 1 to
   * 2. Each call also overwrites currentQuality with the channel id, previousQuality with the call
   * tag id, and sessionId or userId with the uid string. Those fields therefore reflect only the
   * latest call.
   */
  fun recordQuality(uid: Int, reason: String) {
    var isLocal = false
    var uidCode = uid.toString()
    // Only uid 0 maps to the local user; its string is replaced with UserManager.getUid().
    if (uid == 0) {
      uidCode = UserManager.getUid()
      isLocal = true
    }
    val channelId = channelId
    val tagId = callInfo.callTagId
    // A reason missing from qualityLevels yields a null key, so all unmapped reasons share one
    // counter.
    val reasonCode = qualityStats.qualityLevels[reason]
    qualityStats.currentQuality = channelId
    qualityStats.previousQuality = tagId
    if (isLocal) {
      qualityStats.sessionId = uidCode
      if (qualityStats.downCounts.containsKey(reasonCode)) {
        qualityStats.downCounts[reasonCode] = qualityStats.downCounts[reasonCode]!!.plus(1)
      } else {
        qualityStats.downCounts[reasonCode] = 1
      }
    } else {
      qualityStats.userId = uidCode
      if (qualityStats.upCounts.containsKey(reasonCode)) {
        qualityStats.upCounts[reasonCode] = qualityStats.upCounts[reasonCode]!!.plus(1)
      } else {
        qualityStats.upCounts[reasonCode] = 1
      }
    }
  }

  /**
   * Like every quality callback below, the counter used depends on the uid alone, so a nonzero uid
   * here still lands in upCounts.
   */
  @MethodTag(1009)
  fun onLocalNetworkQualityBad(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("LocalNetworkQualityBad success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1001)
  fun onNetworkQualityUnknown(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityUnknown success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1002)
  fun onNetworkQualityExcellent(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityExcellent success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1003)
  fun onNetworkQualityGood(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityGood success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1004)
  fun onNetworkQualityPoor(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityPoor success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1005)
  fun onNetworkQualityBad(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityBad success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  @MethodTag(1008)
  fun onNetworkQualityDetecting(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkQualityDetecting success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  /**
   * With uid 0 this counts into downCounts, the same as a local event.
   */
  @MethodTag(1010)
  fun onRemoteNetworkQualityBad(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("RemoteNetworkQualityBad success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    recordQuality(uid, reason)
  }

  /**
   * Logs only; the quality counters are left untouched.
   */
  @MethodRank(1011)
  fun onLastMileQuality(code: String, type: Int) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      appendEncodedParts("LastMileQuality success  reason: on", StringBuilder(), code, " type :  ,", type).toString()
    )
  }

  @MethodOrder(12)
  fun onNetworkTypeDisconnected(uid: Int, reason: String) {
    Logger2.logInfo(
      StringDecoder.decode("oraOtherEventHandlerAg"),
      LogJoiner.join("NetworkTypeDisconnected success uid : on", StringBuilder(), uid, "eason:  r", reason)
    )
    // Built and sent at once with two parameters; the quality counters are not updated.
    EventLogger(StringDecoder.decode("ll_local_network_type_disconnectedca")).apply {
      putParam(StringDecoder.decode("at_idch"), this@AgoraOtherEventHandler.channelId)
      putParam(StringDecoder.decode("ll_tag_idca"), callInfo.callTagId)
    }.send()
  }
}
