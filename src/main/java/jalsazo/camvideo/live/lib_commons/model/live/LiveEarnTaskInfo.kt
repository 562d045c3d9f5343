/*
 * Holds one live earning task as Gson parses it, mapping snake_case keys such as total_rewards
 * onto camelCase properties; reward counts are plain ints defaulting to zero, text and icon are
 * nullable strings.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

data class LiveEarnTaskInfo (
    /**
     * 任务代码
     */
    @SerializedName("code")
    val code: String? = null,

    /**
     * 任务描述
     */
    @SerializedName("desc")
    val desc: String? = null,

    /**
     * 任务奖励经验 int
     */
    @SerializedName("reward")
    val reward: Int = 0,

    /**
     * 任务累计经验 int
     */
    @SerializedName("total_rewards")
    val totalRewards: Int = 0,

    /**
     * 任务当前经验 int
     */
    @SerializedName("current_rewards")
    val currentRewards: Int = 0,

    /**
     * icon string 任务图标 */
    @SerializedName("icon")
    val icon: String? = null
)
