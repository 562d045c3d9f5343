/*
 * Carries an intimacy level-up notice: the user's own avatar, the other user's uid and avatar, and
 * the icon for the new level. Each of the four is nullable and stays null unless the JSON supplies
 * it. Equality, hashing and the text form all cover the four fields, so two notices with the same
 * values are interchangeable as map keys.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class IntimacyLevelUpCmd : NotificationCmd() {
    @SerializedName("self_avatar")
    val selfAvatar: String? = null
    @SerializedName("target_uid")
    val targetUid: String? = null
    @SerializedName("target_avatar")
    val targetAvatar: String? = null
    @SerializedName(
        value = "level_icon",
    )
    val levelIcon: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyLevelUpCmd) return false

        if (selfAvatar != other.selfAvatar) return false
        if (targetUid != other.targetUid) return false
        if (targetAvatar != other.targetAvatar) return false
        if (levelIcon != other.levelIcon) return false

        return true
    }

    /**
     * Each null adds 0, so a notice whose fields are all null hashes to 0 and equals any other
     * all-null notice.
     */
    override fun hashCode(): Int {
        var result = selfAvatar?.hashCode() ?: 0
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + (targetAvatar?.hashCode() ?: 0)
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("IntimacyLevelUpCmd(")
            append("selfAvatar=")
            append(selfAvatar)
            append(", ")
            append("targetUid=")
            append(targetUid)
            append(", ")
            append("targetAvatar=")
            append(targetAvatar)
            append(", ")
            append("levelIcon=")
            append(levelIcon)
            append(')')
        }
    }}
