/*
 * Describes whether an intimacy reward is available, with its remaining time, its reward amount
 * and an optional description and icon.
 */
package intimacy.reward

import strings.StringCodec

/**
 * 亲密度奖励状态信息
 *
 */
data class IntimacyImRewardStatus(
    val available: Boolean,
    /**
     * 剩余时间
     */
    val leftTime: Long,
    /**
     * 奖励
     */
    val reward: Long,
    /**
     * 描述
     */
    val description: String?,
    /**
     * 图标
     */
    val icon: String?
) {
    override fun toString(): String {
        // Labels come from StringCodec.decode, and a null description or icon prints as null.
        return StringCodec.decode("timacyImRewardStatus(available=In") + available +
            StringCodec.decode("leftTime=, ") + leftTime +
            StringCodec.decode("reward=, ") + reward +
            StringCodec.decode("desc=, ") + description +
            StringCodec.decode("icon=, ") + icon + ")"
    }
}
