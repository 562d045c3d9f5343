/*
 * Holds the state of one SuperWinRound: coin targets and totals, the joining users, the current
 * winners and a winner log, the caller's own cost, a status code and an integer cdDuration.
 * Equality and hashing cover all eleven fields, including list contents. statusLabel maps the
 * status code to a phase name. Because coinsCost, coinsJoin, coinsPool and joinUserList are var
 * and take part in equals and hashCode, changing them on an instance held in a hash-based set or
 * used as a map key leaves it stored under its old hash.
 */
package app.drasatec

class SuperWinRound(
    //目标消耗金币
    val targetCoinsCost: Long,
    //目标参与人数
    val targetJoinNum: Long,
    var coinsCost: Long,
    //已参与金币
    var coinsJoin: Long,
    //奖池金币
    var coinsPool: Long,
    val winnerLogList: List<SuperWinWinner>,
    //当前参与人列表
    var joinUserList: List<SuperWinJoinUser>,
    //当前中奖人列表
    val winnerList: List<SuperWinWinner>,
    //我的花费
    val myCost: Long,
    val status: Int,
    val cdDuration: Int) {
    /**
     * Every count, cost, status and cdDuration is zero and every list is empty, so statusLabel()
     * on this instance reports accumulation.
     */
    constructor() : this(0, 0, 0, 0, 0, emptyList(), emptyList(), emptyList(), 0, 0, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperWinRound) return false
        if (this.targetCoinsCost != other.targetCoinsCost) return false
        if (this.targetJoinNum != other.targetJoinNum) return false
        if (this.coinsCost != other.coinsCost) return false
        if (this.coinsJoin != other.coinsJoin) return false
        if (this.coinsPool != other.coinsPool) return false
        if (this.winnerLogList != other.winnerLogList) return false
        if (this.joinUserList != other.joinUserList) return false
        if (this.winnerList != other.winnerList) return false
        if (this.myCost != other.myCost) return false
        if (this.status != other.status) return false
        if (this.cdDuration != other.cdDuration) return false
        return true
    }

    override fun hashCode(): Int {
        // Each Long field is folded to Int by xoring its high 32 bits into the low ones, as
        // Long.hashCode does: 1L shl 32 becomes 4294967297 after the xor and 1 after toInt, while
        // 5 stays 5.
        var result = (targetCoinsCost xor (targetCoinsCost ushr 32)).toInt()
        result = result * 31 + (targetJoinNum xor (targetJoinNum ushr 32)).toInt()
        result = result * 31 + (coinsCost xor (coinsCost ushr 32)).toInt()
        result = result * 31 + (coinsJoin xor (coinsJoin ushr 32)).toInt()
        result = result * 31 + (coinsPool xor (coinsPool ushr 32)).toInt()
        result = result * 31 + winnerLogList.hashCode()
        result = result * 31 + joinUserList.hashCode()
        result = result * 31 + winnerList.hashCode()
        result = result * 31 + (myCost xor (myCost ushr 32)).toInt()
        result = result * 31 + status
        result = result * 31 + cdDuration
        return result
    }

    override fun toString(): String = buildString {
        append("SuperWinRound(targetCoinsCost=").append(targetCoinsCost).append(", ")
        append("targetJoinNum=").append(targetJoinNum).append(", ")
        append("coinsCost=").append(coinsCost).append(", ")
        append("coinsJoin=").append(coinsJoin).append(", ")
        append("coinsPool=").append(coinsPool).append(", ")
        append("winnerLogList=").append(winnerLogList).append(", ")
        append("joinUserList=").append(joinUserList).append(", ")
        append("winnerList=").append(winnerList).append(", ")
        append("myCost=").append(myCost).append(", ")
        append("status=").append(status).append(", ")
        append("cdDuration=").append(cdDuration).append(')')
    }

     /**
      * Status 2 maps to countdown and 3 to prize; any other code, including 0 and negative values,
      * maps to accumulation.
      */
     fun statusLabel(): String {
        return when(this.status) {
            2-> "countdown"
            3-> "prize"
            else-> "accumulation"

        }

    }
}
