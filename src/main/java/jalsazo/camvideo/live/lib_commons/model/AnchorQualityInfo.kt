package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 主播通话质量信息
 */
data class AnchorQualityInfo (
    /**
     * 平均通话时长
     */
    @SerializedName("avg_call_duration")
    var avgCallDuration:String = "",

    /**
     * 全部平均通话时长
     */
    @SerializedName("avg_call_duration_of_all")
    var avgCallDurationOfAll:String = "",

    /**
     * 差评率
     */
    @SerializedName("low_q_rate")
    var lowQRate:String = "",

    /**
     * 全部差评率
     */
    @SerializedName("low_q_rate_of_all")
    var lowQRateOfAll:String = "",

    /**
     * 短时通话率
     */
    @SerializedName("short_call_rate")
    var shortCallRate:String = "",

    /**
     * 今日总通话次数
     */
    @SerializedName("today_call_cnt")
    var todayCallCnt:String= "",

    /**
     * 最近平均通话时长
     */
    @SerializedName("latest_average_call_duration")
    var latestAverageCallDuration:String = ""
)
