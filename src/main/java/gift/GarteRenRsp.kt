package gift

/**
 * 获取可领取礼包响应
 * @param showPopup 是否显示弹窗
 * @param giftbag 礼包信息
 * @param taskId 任务ID
 * @param popTitle 弹窗标题
 * @param popContent 弹窗内容
 * @param roomType 房间类型
 * @param giftBagType 礼包类型
 */
data class GarteRenRsp(
    val showPopup: Int = 0,
    val giftbag: GiftBagInfo? = null,
    val taskId: String = "",
    val popTitle: String = "",
    val popContent: String = "",
    val roomType: Int = 0,
    val giftBagType: Int = 0
)
