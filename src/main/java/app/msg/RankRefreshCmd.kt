/*
 * Carries a rank refresh notice for a live room. It holds the room, live and ranked-user ids, the
 * ranked and weekly uid lists as single strings, the rank type and position, a message type, and
 * daily coin data in raw and display form. Only rankUids, weeklyUids, msgType and
 * displayDailyCoins are public. The rest are private, yet they still take part in equals, hashCode
 * and toString, so two notices that differ only in, say, rank are unequal.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class RankRefreshCmd : NotificationCmd() {
    @SerializedName("room_id")
    private val roomId: String? = null

    @SerializedName("live_id")
    private val liveId: String? = null

    @SerializedName("rank_uid")
    private val rankUid: String? = null

    /**
     * Held as one string rather than a list, and nothing here splits it into separate uids.
     */
    @SerializedName("rank_uids")
    val rankUids: String? = ""

    @SerializedName("weekly_uids")
    val weeklyUids: String? = ""

    @SerializedName("rank_type")
    private val rankType: String? = null

    /**
     * Defaults to 0 when rank is absent from the JSON, which cannot be told apart from a sent 0.
     */
    @SerializedName("rank")
    private val rank: Int = 0

    @SerializedName("msg_type")
    val msgType: Int = 0

    @SerializedName(
        value = "daily_coins",
    )
    /**
     * Raw daily coin info, kept private, and only the display variant below can be read from
     * outside. CoinsInfo supplies the equality used for both.
     */
    private val dailyCoins: CoinsInfo? = null

    @SerializedName(
        value = "display_daily_coins",
    )
    val displayDailyCoins: CoinsInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankRefreshCmd) return false

        if (roomId != other.roomId) return false
        if (liveId != other.liveId) return false
        if (rankUid != other.rankUid) return false
        if (rankUids != other.rankUids) return false
        if (weeklyUids != other.weeklyUids) return false
        if (rankType != other.rankType) return false
        if (rank != other.rank) return false
        if (msgType != other.msgType) return false
        if (dailyCoins != other.dailyCoins) return false
        if (displayDailyCoins != other.displayDailyCoins) return false

        return true
    }

    /**
     * Combines the fields in the order equals checks them, using the 31 multiplier. Nullable
     * fields add 0 when null, and the Int fields rank and msgType are added directly.
     */
    override fun hashCode(): Int {
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (rankUid?.hashCode() ?: 0)
        result = 31 * result + (rankUids?.hashCode() ?: 0)
        result = 31 * result + (weeklyUids?.hashCode() ?: 0)
        result = 31 * result + (rankType?.hashCode() ?: 0)
        result = 31 * result + rank
        result = 31 * result + msgType
        result = 31 * result + (dailyCoins?.hashCode() ?: 0)
        result = 31 * result + (displayDailyCoins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            // The label is RefreshRankCmd rather than the class name.
            append("RefreshRankCmd(")
            append("roomId=")
            append(roomId)
            append(", ")
            append("liveId=")
            append(liveId)
            append(", ")
            append("rankUid=")
            append(rankUid)
            append(", ")
            append("rankUids=")
            append(rankUids)
            append(", ")
            append("weeklyUids=")
            append(weeklyUids)
            append(", ")
            append("rankType=")
            append(rankType)
            append(", ")
            append("rank=")
            append(rank)
            append(", ")
            append("msgType=")
            append(msgType)
            append(", ")
            append("dailyCoins=")
            append(dailyCoins)
            append(", ")
            append("displayDailyCoins=")
            append(displayDailyCoins)
            append(')')
        }
    }}
