package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * The lucky gift float command (NotificationType.LuckyGiftFloat): a user won coins with a lucky
 * gift in some room. The room's float queue shows it in GiftWonFloatAnimView or
 * LuckyGiftFloatAnimView; a tap opens the winner's room (anchorUid, liveId) unless it is the
 * current one. roomType 2 hides the go button. Equality compares every field, so the same command
 * twice makes equal events.
 */
data class LuckyGiftFloatCmd(
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("anchor_uid")
    val anchorUid: String? = null,
    @SerializedName("user_info")
    val userInfo: UserInfo2? = null,
    @SerializedName("gift_icon_url")
    val giftIconUrl: String? = null,
    @SerializedName("bg_url")
    val backgroundUrl: String? = null,
    @SerializedName("bg_ani_url")
    val backgroundAniUrl: String? = null,
    @SerializedName("lucky_gift_won_coins")
    val luckyGiftWonCoins: Int = 0,
    @SerializedName("display_lucky_gift_won_coins")
    val displayLuckyGiftWonCoins: Int = 0,
    @SerializedName("lucky_gift_won_mul")
    val luckyGiftMultiplier: Double = 0.0,
    @SerializedName("room_type")
    val roomType: Int = -1,
) : NotificationCmd()
