/*
 * Reports whether a super win round exists, a reason string and the optional round itself, and
 * compares and hashes all three.
 */
package app.drasatec

import app.callbacks.ImageDiscardingListener
import app.flags.StringAppender
import app.strings.StringDecoder
import unnamed.ConfigHelper

class SuperWin(
    val hasRound: Boolean,
    val reason: String,
    val round: SuperWinRound?,
) {
    constructor() : this(false, "", null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperWin) return false
        if (hasRound != other.hasRound) return false
        if (reason != other.reason) return false
        if (round != other.round) return false
        return true
    }

    /**
     * 1231 and 1237 are the hash values Java's Boolean uses for true and false. That term times 31
     * seeds the fold over reason, and a null round adds 0.
     */
    override fun hashCode(): Int =
        ConfigHelper.hashCombine(reason, (if (this.hasRound) 1231 else 1237) * 31, 31) + (round?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("welraRen(hasRound=Su"))
        StringAppender.appendBoolean(builder, hasRound, "reason=, ")
        ImageDiscardingListener.appendString(builder, reason, "round=, ")
        return builder.append(round).append(')').toString()
    }
}
