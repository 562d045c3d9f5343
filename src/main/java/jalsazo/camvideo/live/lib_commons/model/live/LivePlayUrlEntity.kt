/*
 * Serializable set of one stream's addresses by format, with accessors choosing which address
 * playback uses; the video accessor prefers HLS and falls back to MP4.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import java.io.Serializable

/**
 * 播放地址数据类
 */
data class LivePlayUrlEntity(
    val flv: String? = "",
    val hls: String? = "",
    val rtmp: String? = "",
    val mp4: String? = "",
    val jpg: String? = ""
) : Serializable {
    // 直播地址，两个分支都返回rtmp
    fun getLiveUrl(): String? {
        return if (PlayConstant.countSourceError >= 1) {
            rtmp
        } else {
            rtmp
        }
    }

    // 优先使用hls，为空时使用mp4
    fun getVideoUrl(): String? {
        // Null and zero-length hls both count as missing, so mp4 is returned then even if it is
        // itself empty.
        if (hls.isNullOrEmpty()) {
            return mp4
        }
        return hls
    }

    fun getHlsUrl(): String? {
        return hls
    }

    fun getMp4Url(): String? {
        return mp4
    }

    fun getMp4CoverImgUrl(): String? {
        return jpg
    }
}
