package jalsazo.camvideo.live.lib_commons.event

/**
 * 主播播放完录制视频的回调数据
 */
data class AnchorRecordFinishData(
    var status: Int = 0
)
