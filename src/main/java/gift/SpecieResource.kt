package gift

import app.gift3.GiftSpecieType

/**
 * 礼物图标资源
 * @param specieType 礼物类型
 * @param icon 图标地址
 */
data class SpecieResource(
    val specieType: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
    val icon: String = ""
)
