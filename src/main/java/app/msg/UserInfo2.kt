/*
 * Holds a user's uid, nickname and avatar URL from snake_case JSON keys. GameFloatCmd nests it
 * under user_info, and equality and hash cover all three fields.
 */
package app.msg

import com.google.gson.annotations.SerializedName

class UserInfo2 {
    @SerializedName("uid")
    val uid: String? = ""
    @SerializedName("nickname")
    val nickname: String? = ""
    /**
     * Defaults to null, unlike uid and nickname, so a missing avatar_url prints as null in
     * toString.
     */
    @SerializedName("avatar_url")
    val avatarUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo2) return false

        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            // The printed label is GameUserInfo, and it spells nickName although the property is
            // nickname.
            append("GameUserInfo(")
            append("uid=")
            append(uid)
            append(", ")
            append("nickName=")
            append(nickname)
            append(", ")
            append("avatarUrl=")
            append(avatarUrl)
            append(')')
        }
    }}
