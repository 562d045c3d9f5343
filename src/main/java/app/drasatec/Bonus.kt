/*
 * Carries a single deeplink string with value equality, so two bonuses are equal exactly when
 * their deeplinks match.
 */
package app.drasatec

import app.flags.StringAppender
import unnamed.appendStringChar

class Bonus(
    val deeplink: String,
) {
    constructor() : this("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bonus) return false
        if (deeplink != other.deeplink) return false
        return true
    }

    override fun hashCode(): Int = deeplink.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 19 - 2 % 19
        // With 2 % 19 = 2, split is 17, so the first 17 characters of the label form the prefix.
        StringAppender.appendSplit("stBonus(deeplink=Ho", split, 19, "stBonus(deeplink=Ho".substring(0, split), builder)
        return appendStringChar(builder, deeplink, ')')
    }
}
