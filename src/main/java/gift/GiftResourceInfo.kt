package gift

/**
 * 礼物资源信息
 * @param specieIcon 礼物图标资源
 * @param banners 礼物横幅资源
 * @param sound 礼物音效资源
 */
data class GiftResourceInfo(
    val specieIcon: List<SpecieResource> = emptyList(),
    val banners: List<LuckyGiftBannerResource> = emptyList(),
    val sound: LuckyGiftSoundResource? = null,
)
