package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * An anchor's wish gift (ContentService.getWishGift): the gift the room's wish button sends, how
 * many wish sends are left, and the follow gift that the follow guide offers instead. The wish
 * button's progress refills over intervalSecond seconds; followGuideDuration seconds after the
 * state arrives the follow guide dialog is shown (0: none). A gift send's result updates
 * remainingTimes, and a follow-related send takes one off canFollowTimes.
 */
data class WishGiftModel(
    @SerializedName("wish_gift_info")
    val wishGiftInfo: GiftInfo? = null,
    @SerializedName("follow_gift_info")
    val followGiftInfo: GiftInfo? = null,
    @SerializedName("remaining_times")
    var remainingTimes: Int = 0,
    @SerializedName("can_follow_times")
    var canFollowTimes: Int = 0,
    @SerializedName("is_show_follow_gift")
    val isShowFollowGift: Boolean = false,
    @SerializedName("follow_guide_duration")
    val followGuideDuration: Int = 0,
    @SerializedName("interval_second")
    val intervalSecond: Long = 0,
)
