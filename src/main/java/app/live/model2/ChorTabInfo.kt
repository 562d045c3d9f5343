/*
 * Carries an avatar string and a coin count read from JSON by Gson, with equals, hashCode and
 * toString built from both fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import formatting.BuilderAppender
import formatting.StringSplitAppender
import unnamed.NumberAppender

class ChorTabInfo {
    @SerializedName("avatar")
    private val avatar: String? = "";
    @SerializedName("display_coins")
    private val displayCoins: Int = 0;

    fun getDisplayCoins(): Int {
        return displayCoins
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChorTabInfo) return false
        if (this.avatar != other.avatar) return false
        return this.displayCoins == other.displayCoins
    }

    fun getAvatar(): String? {
        return avatar
    }

    override fun hashCode(): Int {
        // The hash is the avatar hash (0 when null) times 31, plus displayCoins. An instance with
        // a null avatar and 5 coins therefore hashes to 5.
        val p0 = (avatar?.hashCode() ?: 0) * 31
        return displayCoins + p0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // % binds tighter than -, so split is 24 - 2 = 22, and the prefix passed on is the first
        // 22 characters of the text.
        val split = 24 - 2 % 24
        BuilderAppender.appendRotated("chorTabInfo(avatarUrl=An", split, 24, "chorTabInfo(avatarUrl=An".substring(0, split), builder)
        val nextSplit = StringSplitAppender.appendStringAndSplit(builder, this.avatar, 2, 15, 15)
        BuilderAppender.appendRotated("displayCoins=, ", nextSplit, 15, "displayCoins=, ".substring(0, nextSplit), builder)
        return NumberAppender.finishWithInt(builder, this.displayCoins, ')')
    }

}
