package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * 上麦申请红点：房间当前的上麦申请人数
 *
 * Every field defaults when the payload omits it, so a missing count reads as no applicants.
 */
data class MicRedDot(
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("mic_applicant_cnt")
    val applicantCount: Int? = 0
) {
    /** The number of pending applicants for the badge (the room info's mic_applicant_cnt). */
    fun count(): Int = applicantCount ?: 0
}
