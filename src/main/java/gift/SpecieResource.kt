package gift

/**
 * 礼物图标资源
 * @param specieType 礼物类型
 * @param icon 图标地址
 */
data class SpecieResource(
    val specieType: AnchorListFragment = AnchorListFragment.GIFT_SPECIE_TYPE_NONE,
    val icon: String = ""
)
