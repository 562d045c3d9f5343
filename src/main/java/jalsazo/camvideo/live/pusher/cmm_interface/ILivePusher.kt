/*
 * Defines the broadcasting engine. It is set up through one of the init overloads, started with
 * joinChannel, and ended with release. In between it controls the camera and preview, local and
 * remote video renderers, recording and mixing volumes, sound effects and cross-channel media
 * relay. As its own note says, a logger should be set through setLogger and paired with IPushLog.
 * hasFace is its only member with a default body.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 推流接口定义
 * 注意：需要配套使用[IPushLog],并设置日志回调[setLogger]
 */
interface ILivePusher:IBaseRtc {

    /**
     * 开播，推流必须调用此接口
     */
    fun joinChannel(channelName: String):Int

    /**
     *  配置推流参数
     */
    fun init(context: Context, viewContainer: ViewGroup?):Int

    /**
     * Takes a LivePushConfig, which bundles the shared LiveCommonConfig with an optional
     * VideoConfig.
     */
    fun init(context: Context, liveConfig: LivePushConfig):Int

    fun updateConfig(commonConfig: LiveCommonConfig)

    fun setDropFirstFrameCount(count:Int):Int

    fun resetSingleLive(viewGroup: ViewGroup?): Int

    /**
     * 推流模式，直播具备连麦能力。
     */
    fun setRemoteVideoRender(uid: Int, viewContainer: ViewGroup, isContainer: Boolean = false):Int

    /**
     * 切换 前置/后置 摄像头
     */
    fun switchCamera():Int

    /**
     * 推流设备的预览
     * @param front 是否切换
     */
    fun startPreview(front:Boolean): Int

    /**
     * 推流设备的预览
     */
    fun stopPreview():Int

    /**
     * 日志打印，保存到返回路径中
     */
    fun setLogger(logger: IPushLog)

    /**
     * 设置麦克风录制的音量信号
     * @param volume [0-400]
     */
    fun adjustRecordingSignalVolume(volume:Int):Int

    fun adjustAudioMixingPublishVolume(volume:Int):Int

    fun setVideoEncoderLevel(level:Int):Int

    /**
     * Called with only a container, this passes enable as false and needToCreate as true.
     */
    fun setupLocalVideoRender(viewContainer: ViewGroup?, enable:Boolean = false, needToCreate:Boolean = true): Int

    //开始跨频道媒体桥接
    fun startChannelMediaRelay(src:String, dst:String, token:String, viewGroup: ViewGroup):Int

    //停止跨频道（房间）媒体桥接
    fun stopChannelMediaRelay():Int

    /**
     * 播放音效
     */
    fun playEffect(
        soundId: Int, filePath: String, loopCount: Int, pitch: Double,
        pan: Double, gain: Double, publish: Boolean,  startPos: Int
    ):Int

    fun stopEffect(soundId: Int):Int

    fun release()

    fun createRenderView(local:Boolean = false):View?


    // #################### RTC Interface ####################

    fun enableFaceDetection(enable:Boolean):Int

    fun enableAudioVideo(type:Int, enable:Boolean = true):Int

    /**
     *  检测是否有人，默认返回 true
     */
    fun hasFace():Boolean = true
}
