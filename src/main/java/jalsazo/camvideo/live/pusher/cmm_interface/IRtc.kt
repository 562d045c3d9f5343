/*
 * Declares the lower-level Agora RTC lifecycle. rtcInit may return a null engine. rtcConfig and
 * rtcEnterRoom prepare and join a room, and rtcSwitchRoom moves to another. rtcLeaveRoom and
 * rtcReset tear down, and AgoraEventListener handlers can be added and removed.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

import android.widget.FrameLayout

import io.agora.rtc2.RtcEngine

import app.rtc.AgoraEventListener

import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo

interface IRtc {

    fun rtcInit(handler: AgoraEventListener? = null): RtcEngine?

    fun rtcConfig(live: LiveChannelInfo? = null, isSwitch: Boolean)

    fun rtcEnterRoom(channelName: String?, previewContainer: FrameLayout?)

    fun rtcSwitchRoom(name: String, callId: LiveChannelInfo?)

    fun rtcLeaveRoom()

    fun rtcReset()

    fun rtcAddCallback(handler: AgoraEventListener)

    fun rtcRemoveCallback(handler: AgoraEventListener)

    fun rtcHandleMsg(luid: Int)

    fun setBeautyEffectOptions(enabled: Boolean)

    fun muteAudioAndVideo(uid: Int, mute: Boolean): Int

}
