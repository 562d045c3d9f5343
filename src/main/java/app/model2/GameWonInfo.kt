/*
 * Mutable holder for a game win: coin values, the winner's id and profile, the game, currency
 * fields and a record id. Equality and hashing reach into the nested UserInfo2 and GameInfo2
 * through their own field-wise equals.
 */
package app.model2

import strings.StringDecoder
import text.ToStringHelper
import unnamed.ToStringAppender

class GameWonInfo {
    /**
     * Read-only with initial value 0, so nothing in this class changes it.
     */
    val displayCoins: Int = 0
    var coins: String? = ""
    var uid: Int = 0
    var userInfo: UserInfo2? = null
    var gameInfo: GameInfo2? = null
    var currencyType: String? = ""
    var currencyIcon: String? = ""
    var currencyText: String? = ""
    var recordId: String? = ""


    /**
     * Nested userInfo and gameInfo are compared by their own field-by-field equals, and two null
     * nested objects count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameWonInfo) return false

        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (uid != other.uid) return false
        if (userInfo != other.userInfo) return false
        if (gameInfo != other.gameInfo) return false
        if (currencyIcon != other.currencyIcon) return false
        if (currencyText != other.currencyText) return false
        if (currencyType != other.currencyType) return false

        return true
    }

    /**
     * Folds the same eight fields that equals compares, in the order coins, displayCoins, uid,
     * userInfo, gameInfo, currencyIcon, currencyText, currencyType, and null fields add 0.
     */
    override fun hashCode(): Int {
        var result = coins?.hashCode() ?: 0
        result = 31 * result + displayCoins
        result = 31 * result + uid
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        result = 31 * result + (currencyText?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        return result
    }

    /**
     * Built in a fixed order through shared helpers, and userInfo and gameInfo are appended
     * through their own toString, or as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("veGameWonInfo(uid=Li"))
        ToStringHelper.appendValue(builder, coins, "coins=, ")
        ToStringAppender.appendIntValue(builder, displayCoins, "displayCoins=, ")
        ToStringAppender.appendIntValue(builder, uid, "userInfo=, ")
        builder.append(userInfo)
        builder.append(StringDecoder.decode("gameInfo=, "))
        builder.append(gameInfo)
        builder.append(StringDecoder.decode("currencyType=, "))
        ToStringHelper.appendValue(builder, currencyIcon, "currencyIcon=, ")
        ToStringHelper.appendValue(builder, currencyText, "currencyText=, ")
        return ToStringAppender.appendLastValue(builder, currencyType, ')')
    }
}
