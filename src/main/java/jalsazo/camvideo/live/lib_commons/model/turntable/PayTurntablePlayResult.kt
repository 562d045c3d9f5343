/*
 * Result of one turntable draw. Each part is null when it is not set. The reward has the same item
 * type as PayTurntableConfig.rewards.
 */
package jalsazo.camvideo.live.lib_commons.model.turntable

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.internal.dialog.recharge.RechargeTurntableRewardDialog.RewardItem as PayTurntableReward

data class PayTurntablePlayResult(
    // 对应的奖励
    @SerializedName("reward") val reward: PayTurntableReward? = null,
    // 进房关键参数
    @SerializedName("live_info") val liveInfo: PayTurntablePlayResultRoomInfo? = null,
    // 当前奖励列表中索引值
    @SerializedName("reward_index") val rewardIndex: Int? = null
)
