package gift

/**
 * 礼物横幅资源
 * @param bannerImgUrl 横幅图片地址
 * @param bannerUpgradeUrl 升级横幅地址
 * @param giftIds 礼物ID列表
 */
data class LuckyGiftBannerResource(
    val bannerImgUrl: String = "",
    val bannerUpgradeUrl: String = "",
    val giftIds: List<String> = emptyList()
)
