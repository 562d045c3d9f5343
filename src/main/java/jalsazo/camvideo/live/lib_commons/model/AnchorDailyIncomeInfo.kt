package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 主播每日收益信息
 */
data class AnchorDailyIncomeInfo (
    /**
     * 语音通话金币
     */
    @SerializedName("audio_call_coins")
    var audioCallCoins:Int = 0,

    /**
     * 通话差评次数
     */
    @SerializedName("bad_quality_times")
    var badQualityTimes:Int = 0,

    /**
     * 后台发放金币
     */
    @SerializedName("bonus_coins")
    var bonusCoins:Int = 0,

    /**
     * 任务奖励金币
     */
    @SerializedName("task_bonus")
    var taskBonus:Int = 0,

    /**
     * 活动奖励金币
     */
    @SerializedName("activity_bonus")
    var activityBonus:Int = 0,

    /**
     * 通话时长
     */
    @SerializedName("call_time")
    var callTime:Int = 0,

    /**
     * 聊天金币
     */
    @SerializedName("chat_coins")
    var chatCoins:Int = 0,

    /**
     * 金币数
     */
    @SerializedName("coins")
    var coins:Int = 0,

    /**
     * 日期
     */
    @SerializedName("date")
    var date:String = "",

    /**
     * 被挂断次数
     */
    @SerializedName("hung_up_times")
    var hungUpTimes :Int = 0,

    /**
     * 拨打未接次数
     */
    @SerializedName("missed_call_times")
    var missedCallTimes :Int = 0,

    /**
     * 接听拒绝次数
     */
    @SerializedName("rejected_call_times")
    var rejectedCallTimes:Int = 0,

    /**
     * 视频通话金币
     */
    @SerializedName("video_call_coins")
    var videoCallCoins :Int = 0,

    /**
     * 礼物
     */
    @SerializedName("gift")
    var gift :Int = 0,

    /**
     * 态度不好
     */
    @SerializedName("bad_attitude")
    var badAttitude :Int = 0,

    /**
     * 遮脸
     */
    @SerializedName("hide_face")
    var hideFace :Int = 0,

    /**
     * 没声音
     */
    @SerializedName("no_voice")
    var noVoice :Int = 0,

    /**
     * 不专注
     */
    @SerializedName("not_focus")
    var noFocus :Int = 0,

    /**
     * 更换主播
     */
    @SerializedName("change_host")
    var changeHost :Int = 0,

    /**
     * 分享人数
     */
    @SerializedName("share_number")
    var shareNumber :Int = 0,

    /**
     * 额外任务奖励
     */
    @SerializedName("extra_task_bonus")
    var extraTaskBonus :Int = 0

)
