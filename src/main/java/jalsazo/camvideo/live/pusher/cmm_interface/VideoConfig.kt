package jalsazo.camvideo.live.pusher.cmm_interface

import android.view.ViewGroup
import app.rtc.config.VideoEncoderConfigFactory
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * The video part of a LivePushConfig: the container that shows the local camera, and the encoder
 * levels (dimension and frame-rate codes of VideoEncoderConfigFactory) from which the pusher's
 * encoder configuration is built.
 */
class VideoConfig(val localContainer: ViewGroup?) {
    /** Dimension code; 3 (480x360) until the pusher sets the live or party level. */
    var videoDimensionsLevel: Int = 3

    /** Frame-rate code; 3 (15 fps), the level the pusher falls back to. */
    var fpsLevel: Int = 3

    /** The encoder configuration for the current levels. */
    val config: VideoEncoderConfiguration
        get() = VideoEncoderConfigFactory.createEncoderConfig(videoDimensionsLevel, fpsLevel)

    fun updateLevel(level: Int) {
        videoDimensionsLevel = level
    }
}
