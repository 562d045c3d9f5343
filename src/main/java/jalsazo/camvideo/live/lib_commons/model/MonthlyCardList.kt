/*
 * Describes one monthly card as Gson reads it from JSON, with each annotated property bound to the
 * snake_case key named in its SerializedName. expireAt and tomorrowAwardList are the only var
 * properties, so code can change them after decoding.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * tomorrowAwardList has no SerializedName, so Gson matches it by its own property name.
 * scheduleGetList and tomorrowAwardList are the only nullable lists.
 */
data class MonthlyCardList(
    // 卡片等级
    @SerializedName("card_level")
    val cardLevel: Double,
    // 卡片类型
    @SerializedName("card_type")
    val cardType: String,

    @SerializedName("expire_at")
    var expireAt: Long,
    @SerializedName("is_purchased")
    val isPurchased: Boolean,
    @SerializedName("schedule_get_list")
    val scheduleGetList: List<ScheduleGetList>?,
    /*
     * 所有的奖励信息
     */
    @SerializedName("total_get_list")
    val totalGet: List<TotalGet>,
    /*
     * 当天的奖励
     */
    @SerializedName("today_award_list")
    val todayAwardList: ArrayList<TotalGet>,

    /**
     * 次日奖励，初始为空，后续赋值
     */
    var tomorrowAwardList: ArrayList<TotalGet>? = null,

    // 跳转类型
    @SerializedName("deeplink_type")
    val deepLinkType: Int,
    // 跳转url
    @SerializedName("deeplink_url")
    val deepLinkUrl: String? = "",
    // 跳转liveId
    @SerializedName("deeplink_live_id")
    val deepLinkLiveId: String,
    // 跳转直播间主播uid
    @SerializedName("deeplink_uid")
    val deepLinkUid: String,

    /**
     * 月卡特殊奖励即时奖励数量
     */
    @SerializedName("instant_reward_amount")
    val instantRewardAmount: Int = 0,
    /**
     * 月卡特殊奖励额外奖励
     */
    @SerializedName("extra_reward_amount")
    val extraRewardAmount: Int = 0,
    /**
     * 特殊奖励的月卡是否是当前月卡
     */
    @SerializedName("is_current_position")
    val isCurrentPosition: Boolean = false
)
