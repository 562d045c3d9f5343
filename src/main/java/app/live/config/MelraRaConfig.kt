/*
 * Holds the scene mode and currency icon of a game config, with value equality and hashing over
 * both fields so it can be compared inside GameConfigData.
 */
package app.live.config

import app.flags.StringAppender
import app.reward.ListAppender
import com.google.gson.annotations.SerializedName
import unnamed.BuilderTail

class MelraRaConfig(
    @SerializedName("sceneMode")
    var sceneMode: Int,
    @SerializedName("currencyIcon")
    var currencyIcon: String
) {
    /**
     * Defaults used when Gson builds it without a value, starting at scene mode 0.
     */
    constructor() : this(0, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MelraRaConfig) {
            return false
        }
        val iVar = other
        if (this.sceneMode != iVar.sceneMode) {
            return false
        }
        return if (this.currencyIcon == iVar.currencyIcon) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Scene mode 2 contributes 62 before the icon's hash is added.
        return sceneMode * 31 + currencyIcon.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The % binds tighter than the minus, so headCut is 21 - 2 = 19.
        val headCut = 21 - 2 % 21
        StringAppender.appendPart("meConfig(sceneMode=Ga", headCut, 21, "meConfig(sceneMode=Ga".substring(0, headCut), sb)
        val tailCut = ListAppender.appendValue(sb, sceneMode, 2, 15, 15)
        StringAppender.appendPart("currencyIcon=, ", tailCut, 15, "currencyIcon=, ".substring(0, tailCut), sb)
        return BuilderTail.finish(sb, currencyIcon, ')')
    }
}
