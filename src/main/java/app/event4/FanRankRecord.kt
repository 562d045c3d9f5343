/*
 * Holds a message type, a coin count and two optional uid strings, with equality and hashing over
 * all four.
 */
package app.event4

class FanRankRecord(
    val msgType: Int,
    val coins: Int,
    val uids: String?,
    val weekUids: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FanRankRecord) return false

        if (msgType != other.msgType) return false
        if (coins != other.coins) return false
        if (uids != other.uids) return false
        if (weekUids != other.weekUids) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with msgType and folds in each field by 31, null strings adding 0; msgType 1,
        // coins 2 and both strings null gives ((31*1+2)*31)*31 = 31713.
        var result = msgType
        result = 31 * result + coins
        result = 31 * result + (uids?.hashCode() ?: 0)
        result = 31 * result + (weekUids?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Logs under the label RefreshFansRankEvent.
        return "RefreshFansRankEvent(msgType=$msgType, coins=$coins, uids=$uids, weekUids=$weekUids)"
    }
}
