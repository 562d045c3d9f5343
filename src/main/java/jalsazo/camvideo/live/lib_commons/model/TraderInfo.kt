/*
 * Gson-mapped trader profile with id, contact number, status code, share text and live id.
 * salesCoins and tradeCoins are Strings, so callers must parse them before any arithmetic.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class TraderInfo(
    val uid: String,
    val nickname: String,
    @SerializedName("avatar_url")
    val avatarUrl: String,
    @SerializedName("whatsapp_number")
    val whatsappNumber: String,
    @SerializedName("user_status")
    val userStatus: Int,
    @SerializedName("share_msg")
    val shareMsg: String,
    @SerializedName("sales_coins")
    val salesCoins: String,
    @SerializedName("trade_coins")
    val tradeCoins: String,
    @SerializedName("live_id")
    val liveId: String
)
