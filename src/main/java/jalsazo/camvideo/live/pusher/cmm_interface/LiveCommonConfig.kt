/*
 * Holds the shared settings for a live session: identity and channel credentials, switches for
 * video, local audio, beauty and face detection, plus a role and a debug log path that are set
 * after construction.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

import builders.StringAppender

import decoding.StringDecoder

import joining.StringBuilderFinisher

import unnamed.IntAppender

class LiveCommonConfig(
    val uid: Int = 0,
    var channelName: String = "",
    val appId: String = "",
    var token: String = "",

    //base
    val enableVideo: Boolean = false,
    val disableLocalAudio: Boolean = false,
    var enableFaceBeauty: Boolean = false,
    var enableFaceDetect: Boolean = false,

    var isSupportTakeMic: Boolean = false

) : IConfig {
    var role: Int = 0

    //debug options
    var logFilePath: String = ""

    /**
     * Builds the text in a fixed order of uid, appId, token, role, logFilePath and channelName. It
     * passes each value with a literal to helper appenders, and it leaves out enableVideo and the
     * other switches.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("veConfig(uid='Li"))
        IntAppender.appendIntAndDecoded(sb, uid, " appId='',")
        StringAppender.appendStringAndDecoded(sb, appId, " token=',")
        StringAppender.appendStringAndDecoded(sb, token, "role=, ")
        IntAppender.appendIntAndDecoded(sb, role, "ogFilePath=,l")
        StringAppender.appendStringAndDecoded(sb, logFilePath, "channelName=', ")
        return StringBuilderFinisher.appendAndFinish(sb, channelName, "')")
    }
}
