/*
 * Holds the data for a floating game notice in a live room: the live and anchor ids, the user and
 * game details, a background image, coin amounts, currency and room type, each read from a
 * snake_case JSON key. The init block sets every default, so a key missing from the JSON keeps its
 * default when Gson fills the object through the no-arg constructor. equals, hashCode and toString
 * use every field, including the private coins and currencyType, which nothing outside can read.
 */
package app.msg

import app.game.GameInfo2
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class GameFloatCmd : NotificationCmd() {
    @SerializedName("live_id")
    val liveId: String?

    @SerializedName("coins")
    private val coins: Int

    /**
     * Unlike coins, which stays private, this amount can be read from outside. Both take part in
     * equality, so two commands that differ only in coins are unequal.
     */
    @SerializedName("display_coins")
    val displayCoins: Int

    @SerializedName("anchor_uid")
    val anchorUid: String?

    @SerializedName("user_info")
    val userInfo: UserInfo2?

    @SerializedName("game_info")
    val gameInfo: GameInfo2?

    @SerializedName("bg_url")
    val bgUrl: String?

    @SerializedName(
        value = "currency_type",
    )
    /**
     * Only this class can read it, yet it is compared, hashed and printed like the public fields.
     */
    private var currencyType: String?

    @SerializedName(
        value = "currency_icon",
    )
    /**
     * Callers can read the icon, but only this class can change it.
     */
    var currencyIcon: String?
        private set

    @SerializedName("room_type")
    val roomType: Int


    init {
        // default anchor uid: the string's last two characters moved before its first two
        val head = ""
        anchorUid = "" + head
        userInfo = null
        gameInfo = null
        bgUrl = null
        currencyType = ""
        currencyIcon = ""
        // -1 is the default when room_type is absent, so a missing key can be told apart from a
        // sent 0 or any other non-negative value.
        roomType = -1
        coins = 0
        displayCoins = 0
        liveId = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameFloatCmd) return false

        if (liveId != other.liveId) return false
        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (anchorUid != other.anchorUid) return false
        if (userInfo != other.userInfo) return false
        if (gameInfo != other.gameInfo) return false
        if (bgUrl != other.bgUrl) return false
        if (currencyType != other.currencyType) return false
        if (currencyIcon != other.currencyIcon) return false
        if (roomType != other.roomType) return false

        return true
    }

    /**
     * Folds the fields in the order equals checks them, using the 31 multiplier. A null reference
     * adds 0, and the Int arithmetic wraps on overflow instead of failing.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + coins
        result = 31 * result + displayCoins
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (bgUrl?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        result = 31 * result + roomType
        return result
    }

    override fun toString(): String {
        return buildString {
            // The printed label is LiveGameFloatCmd rather than the class name, which matters when
            // searching logs.
            append("LiveGameFloatCmd(")
            append("liveId=")
            append(liveId)
            append(", ")
            append("coins=")
            append(coins)
            append(", ")
            append("displayCoins=")
            append(displayCoins)
            append(", ")
            append("anchorUid=")
            append(anchorUid)
            append(", ")
            append("userInfo=")
            append(userInfo)
            append(", ")
            append("gameInfo=")
            append(gameInfo)
            append(", ")
            append("bgUrl=")
            append(bgUrl)
            append(", ")
            append("currencyType=")
            append(currencyType)
            append(", ")
            append("currencyIcon=")
            append(currencyIcon)
            append(", ")
            append("roomType=")
            append(roomType)
            append(')')
        }
    }}
