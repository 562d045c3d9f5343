package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * One entry of a reward notice's won_hints list: the anchor whose mic won. RewardTipsInfo reads
 * anchorUid to tell whether the current user is among the winning anchors.
 */
data class ChorMicTips(
        @SerializedName("anchor_uid")
        val anchorUid: String? = null
)
