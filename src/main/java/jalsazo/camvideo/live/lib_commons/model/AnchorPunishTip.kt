package jalsazo.camvideo.live.lib_commons.model

/**
 * 主播处罚提示
 */
data class AnchorPunishTip (
    /**
     * 图片地址
     */
    val avatar:String,
    /**
     * 文字信息
     */
    val msg:String
)
