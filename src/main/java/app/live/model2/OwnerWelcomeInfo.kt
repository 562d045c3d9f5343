/*
 * Holds an owner summary and a message read from JSON by Gson, compared by value over both fields.
 * Either one may be null when its key is missing.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import rotation.RotatedText
import unnamed.ValueFormatter

class OwnerWelcomeInfo {
    @SerializedName("owner_info")
    val ownerInfo: UserSummary? = null

    @SerializedName("msg")
    val msg: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerWelcomeInfo) return false

        if (ownerInfo != other.ownerInfo) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ownerInfo?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }

    /**
     * Because % binds before -, 26 - 2 gives a split of 24 and 6 - 2 gives 4, and the substring
     * before each split is passed along with its literal. ownerInfo is appended directly, so a
     * missing one prints as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val ownerInfoSplit = 26 - 2 % 26
        RotatedText.appendRotated("omWelcomeInfo(ownerInfo=Ro", ownerInfoSplit, 26, "omWelcomeInfo(ownerInfo=Ro".substring(0, ownerInfoSplit), builder)
        builder.append(ownerInfo)
        val msgSplit = 6 - 2 % 6
        RotatedText.appendRotated("msg=, ", msgSplit, 6, "msg=, ".substring(0, msgSplit), builder)
        return ValueFormatter.appendString(builder, msg, ')')
    }
}
