/*
 * Declares the events that a live engine reports to its listener: publish and connection state,
 * audio mixing, remote mutes, media relay, statistics and face position, using Agora types. Every
 * method except onFailed and onSuccess has an empty default body. An implementer must therefore
 * write those two and may override only the others it needs.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler

interface ILiveCallback{

    fun onAudioPublishStateChanged(channel: String, oldState : Int, newState : Int, elapseSinceLastState : Int) {}

    fun onVideoPublishStateChanged(source: Constants.VideoSourceType, channel: String, oldState : Int, newState : Int, elapseSinceLastState : Int) {}

    fun onConnectionStateChanged(state: Int, reason: Int) {}

    fun onLocalAudioPublishStateChanged(state: Int, error: Int) {}

    fun onLocalVideoStateChanged(state: Int, error: Int) {}

    fun onAudioMixingPositionChanged(position: Long) {}

    fun onAudioMixingStateChanged(state : Int, err : Int) {}

    fun onUserMuteAudio(uid : Int, muted: Boolean) {}

    fun onUserMuteVideo(uid : Int, muted: Boolean) {}

    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}

    /**
     * When left out, errCode is 5000 and errMsg is an empty string.
     */
    fun onFailed(@LiveErrorCode errCode: Int = 5000, errMsg: String = "")

    fun onSuccess(successCode: Int, uid: Int = 0, msg: String = "")

    fun onRtcStats(cpuAppUsage: Double, cpuTotalUsage: Double, memoryUsage: Double) {}

    fun onRtcAudioVideoStats(userId: String = "", value1: Int = 0, value2: Int = 0, value3: Int = 0, value4: Int = 0) {}

    fun localCameraPreview(mirror : Boolean) {}

    /**
     * Both the array and its entries are nullable, so implementations must check them before
     * reading speaker data.
     */
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?, totalVolume: Int) {}

    fun onFacePositionChanged(imageWidth: Int, imageHeight: Int, vecRectangle: Boolean) {}

    fun onOperation(operation : String, errorCode: Int) {}

    fun onFailOperation(operation : String, errorCode: Int) {}
}
