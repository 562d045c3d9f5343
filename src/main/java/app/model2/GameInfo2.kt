/*
 * Holds a game's name, icon and id as an immutable value whose equality, hash and text form cover
 * all three fields, any of which may be null.
 */
package app.model2

import strings.StringDecoder
import text.ToStringHelper
import unnamed.ToStringAppender

class GameInfo2(
    val gameName: String? = "", val gameIcon: String? = "", val gameId: String? = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameInfo2) return false

        if (gameName != other.gameName) return false
        if (gameIcon != other.gameIcon) return false
        if (gameId != other.gameId) return false

        return true
    }

    /**
     * Mixes the three field hashes in declaration order as 31*(31*a+b)+c, with a null field
     * counting as 0, which keeps equal objects at equal hashes.
     */
    override fun hashCode(): Int {
        var result = gameName?.hashCode() ?: 0
        result = 31 * result + (gameIcon?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("nGameInfo(gameName=Wo"))
        ToStringHelper.appendValue(builder, gameName, "gameIcon=, ")
        ToStringHelper.appendValue(builder, gameIcon, "gameId=, ")
        return ToStringAppender.appendLastValue(builder, gameId, ')')
    }
}
