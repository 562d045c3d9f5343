/*
 * Holds two optional icon strings, a short one and a long one, both defaulting to null; equality,
 * hashing and the text form accept either being null.
 */
package app.newplayer

import app.flags.StringHelper.ListJoiner
import app.flags.StringHelper.StringAppender
import unnamed.appendStringChar

class NewPlayerIcons(
    newPlayerShortIcon: String? = null,
    newPlayerLongIcon: String? = null
) {
    val newPlayerShortIcon: String? = newPlayerShortIcon

    val newPlayerLongIcon: String? = newPlayerLongIcon

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NewPlayerIcons) {
            return false
        }

        if (this.newPlayerShortIcon != other.newPlayerShortIcon) {
            return false
        }

        if (this.newPlayerLongIcon != other.newPlayerLongIcon) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // A null icon adds 0, so NewPlayerIcons() hashes to 0 and equals any other instance with
        // both icons null.
        __result = 31 * __result + if (this.newPlayerShortIcon != null) this.newPlayerShortIcon.hashCode() else 0
        __result = 31 * __result + if (this.newPlayerLongIcon != null) this.newPlayerLongIcon.hashCode() else 0
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // split is 32 - 2 = 30, so the head passed on is the first 30 characters of the
        // 32-character label.
        val split = 32 - 2 % 32
        StringAppender.appendShifted(
            "meResource(newPlayerShortIcon=Ga", split, 32,
            "meResource(newPlayerShortIcon=Ga".substring(0, split), builder
        )
        // Its return value is the split into the 20-character "newPlayerLongIcon=, " label, so
        // this call must run before the next one.
        val nextSplit = ListJoiner.appendAndShift(builder, this.newPlayerShortIcon, 2, 20, 20)
        StringAppender.appendShifted(
            "newPlayerLongIcon=, ", nextSplit, 20,
            "newPlayerLongIcon=, ".substring(0, nextSplit), builder
        )
        return appendStringChar(builder, this.newPlayerLongIcon, ')')
    }
}
