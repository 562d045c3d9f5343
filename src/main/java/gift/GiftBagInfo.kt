package gift

import jalsazo.camvideo.live.data.model.gift.Gift
import unnamed.ShopItem

/**
 * 礼包信息
 * @param giftList 礼物列表
 * @param decorationList 装饰品列表
 */
data class GiftBagInfo(
    val giftList: List<Gift> = emptyList(),
    val decorationList: List<ShopItem> = emptyList(),
)
