package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.GiftCountGear
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * The game-win share command (NotificationType.GameWinShareGift): the current user won a room game
 * and may share the win by sending a gift to everyone on the mics. GameWinShareController shows it
 * for the room's game (gameId) as a small or large dialog (isSmallPopWindow) with the gift
 * (giftId, giftName, giftIcon, giftType, giftDisplayCoins each), the reward won, an optional tip,
 * up to three result icons, three count gears for the radio buttons and a countDown in seconds
 * after which the dialog closes. Gson fills it from the command's JSON (snake_case names, as the
 * sibling commands use them).
 */
data class GameWinShareGiftCmd(
    @SerializedName("game_id")
    val gameId: String? = null,
    @SerializedName("gift_id")
    val giftId: String? = null,
    @SerializedName("gift_name")
    val giftName: String? = null,
    @SerializedName("gift_icon")
    val giftIcon: String? = null,
    @SerializedName("gift_type")
    val giftType: String? = null,
    @SerializedName("gift_display_coins")
    val giftDisplayCoins: Int = 0,
    @SerializedName("reward")
    val reward: Int = 0,
    @SerializedName("tip")
    val tip: String? = null,
    @SerializedName("gift_cnt_gear")
    val giftCntGears: List<GiftCountGear>? = null,
    @SerializedName("result_icon_urls")
    val resultIconUrls: List<String>? = null,
    @SerializedName("count_down")
    val countDown: Int = 0,
    @SerializedName("is_small_pop_window")
    val isSmallPopWindow: Boolean = false,
) : NotificationCmd()
