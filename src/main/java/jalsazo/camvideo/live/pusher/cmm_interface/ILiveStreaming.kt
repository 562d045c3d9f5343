/*
 * Defines the co-hosting engine. init binds it to a LiveChannelInfo, updateLiveInfo can later
 * replace that info, and release ends the session. Between these, callers set client roles,
 * configure the link mode, toggle audio and video, place local and remote renderers, and play
 * effects.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

import android.view.View
import android.view.ViewGroup

import io.agora.rtc2.ClientRoleOptions

import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo

/**
 * 连麦模块接口
 */
interface ILiveStreaming : IBaseRtc {

    fun init(live: LiveChannelInfo): Int

    /**
     * isOffliving is true when the caller leaves it out.
     */
    fun release(isOffliving: Boolean = true)

    fun enableLocalAudio(enable: Boolean): Int

    fun configByLinkMode(tempMode: Boolean, video: Boolean, musicExclusive: Boolean): Int

    fun adjustAudioMixingPublishVolume(volume: Int): Int

    fun getAudioMixingCurrentPosition(): Int

    fun removeRenderView()

    fun setRemoteVideoRender(uid: Int, viewContainer: ViewGroup, isPK: Boolean): Int

    fun setDefaultAudioRouteToSpeakerphone(enable: Boolean): Int

    fun stopPreview(): Int

    fun createRendererView(): View?

    fun setClientRole(role: Int): Int

    fun setClientRole(role: Int, options: ClientRoleOptions?): Int

    fun setVideoEnable(enable: Boolean): Int

    fun updateRoleOption(action: (ClientRoleOptions) -> Unit)

    fun getCallId(): String?

    fun switchCamera(): Int

    /**
     * Unlike ILivePusher.playEffect, filePath here is nullable.
     */
    fun playEffect(soundId: Int, filePath: String?, loopCount: Int, pitch: Double,
                   pan: Double, gain: Double, publish: Boolean, startPos: Int): Int

    fun stopEffect(soundId: Int): Int

    fun enableVideo(enable: Boolean): Int

    fun updateLiveInfo(live: LiveChannelInfo)

}
