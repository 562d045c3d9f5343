/*
 * Immutable profile snapshot of a nickname, avatar URL, numeric level and user type, with
 * value-style equality so GameWonInfo can compare its userInfo by content.
 */
package app.model2

import strings.StringDecoder
import text.ToStringHelper
import unnamed.ToStringAppender

class UserInfo2(
    val nickName: String? = "",
    val avatarUrl: String? = "",
    val level: Int = 0,
    val userType: String? = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo2) return false

        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (level != other.level) return false
        if (userType != other.userType) return false

        return true
    }

    /**
     * Example: with level 5 and all strings null, the steps give 0, 0, 5, then 31*5=155.
     */
    override fun hashCode(): Int {
        var result = nickName?.hashCode() ?: 0
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + (userType?.hashCode() ?: 0)
        return result
    }

    /**
     * Assembled through shared helpers in declaration order and ends with userType and a closing
     * parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("nUserInfo(nickName=Wo"))
        ToStringHelper.appendValue(builder, nickName, "avatarUrl=, ")
        ToStringHelper.appendValue(builder, avatarUrl, "level=, ")
        ToStringAppender.appendIntValue(builder, level, "uType=, ")
        return ToStringAppender.appendLastValue(builder, userType, ')')
    }
}
