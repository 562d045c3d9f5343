/*
 * Records one participant joining a super win by user id, avatar, cost and nickname, with value
 * equality over all four fields.
 */
package app.drasatec

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import unnamed.ConfigHelper
import unnamed.MediaExtractorFactory
import unnamed.appendStringChar

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * Callers can therefore build an empty instance just as with the other classes' explicit
 * no-argument constructors.
 */
class SuperWinJoinUser(
    val uid: Long = 0,
    val avatarUrl: String = "",
    val cost: Long = 0,
    val nickName: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperWinJoinUser) return false
        if (uid != other.uid) return false
        if (avatarUrl != other.avatarUrl) return false
        if (cost != other.cost) return false
        if (nickName != other.nickName) return false
        return true
    }

    /**
     * uid times 31 seeds the fold over avatarUrl. Then cost is added and the sum is multiplied by
     * 31, and the hash of nickName is added last without scaling.
     */
    override fun hashCode(): Int {
        val avatarUrlHash = ConfigHelper.hashCombine(avatarUrl, uid.hashCode() * 31, 31)
        return nickName.hashCode() + (avatarUrlHash + cost.hashCode()) * 31
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("welraRenJoinUser(uid=Su"))
        MediaExtractorFactory.appendLong(builder, uid, "avatarUrl=, ")
        ImageDiscardingListener.appendString(builder, avatarUrl, "cost=, ")
        MediaExtractorFactory.appendLong(builder, cost, "nickName=, ")
        return appendStringChar(builder, nickName, ')')
    }
}
