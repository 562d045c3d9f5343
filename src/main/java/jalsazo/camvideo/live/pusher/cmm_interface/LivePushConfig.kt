/*
 * Pairs a required LiveCommonConfig with an optional VideoConfig for ILivePusher.init.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

class LivePushConfig(
    val commonConfig: LiveCommonConfig,
    var videoConfig : VideoConfig? = null
):IConfig
