package gift

import jalsazo.camvideo.live.data.model.gift.Gift

/**
 * 发放礼包响应
 * @param showPopup 是否显示弹窗
 * @param gift 礼物信息
 * @param waitSeconds 等待秒数
 * @param guideContent 引导内容
 */
data class SendGarteRenRsp(
    val showPopup: Int = 0,
    val gift: Gift? = null,
    val waitSeconds: Int = 0,
    val guideContent: String = "",
)
