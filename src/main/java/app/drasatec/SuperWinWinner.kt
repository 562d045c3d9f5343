/*
 * Value object for one winner entry (user id, nickname, reward amount and avatar URL), with
 * equality, hash and text form over all four fields.
 */
package app.drasatec

class SuperWinWinner(
    val uid: Long,
    val nickname: String,
    val reward: Long,
    val avatarUrl: String,
) {
    /**
     * Gives zero for uid and reward and empty strings for the nickname and avatar URL.
     */
    constructor() : this(0, "", 0, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperWinWinner) return false
        if (this.uid != other.uid) return false
        if (this.nickname != other.nickname) return false
        if (this.avatarUrl != other.avatarUrl) return false
        if (this.reward != other.reward) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing takes uid, nickname, avatarUrl and then reward, not the constructor order, and
        // toString follows the same order; equals must keep comparing these same four fields.
        var r = uid
        var result = (r xor (r ushr 32)).toInt()
        result = result * 31 + nickname.hashCode()
        result = result * 31 + avatarUrl.hashCode()
        result = result * 31 + (reward xor (reward ushr 32)).toInt()
        return result
    }

    override fun toString(): String = buildString {
        append("SuperWinWinner(uid=").append(uid).append(", ")
        append("nickname=").append(nickname).append(", ")
        append("avatarUrl=").append(avatarUrl).append(", ")
        append("reward=").append(reward).append(')')
    }
}
