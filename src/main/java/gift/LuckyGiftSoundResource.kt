package gift

/**
 * 礼物音效资源
 * @param wonSoundUrl 中奖音效地址
 * @param bigWonSoundUrl 大奖音效地址
 * @param coinsEntrySoundUrl 金币进入音效地址
 * @param wonAnimationUrl 中奖动画地址
 * @param bigWonAnimationUrl 大奖动画地址
 */
data class LuckyGiftSoundResource(
    val wonSoundUrl: String = "",
    val bigWonSoundUrl: String = "",
    val coinsEntrySoundUrl: String = "",
    val wonAnimationUrl: String = "",
    val bigWonAnimationUrl: String = "",
)
