/*
 * Models a notification command that carries a live id and a user id, which Gson fills from the
 * JSON keys named in the annotations. Equality and hashing use both fields, so two commands match
 * when liveId and uid are equal, with nulls counting as equal.
 */
package app.welraren

import app.flags.ListJoiner
import app.flags.StringAppender
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import unnamed.appendStringChar

class WelraRenJoinedCmd : NotificationCmd() {
    @SerializedName("live_id")
    val liveId: String? = null

    @SerializedName("uid")
    val uid: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelraRenJoinedCmd) return false
        if (liveId != other.liveId) return false
        if (uid != other.uid) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * liveId + uid, treating null as 0; for example, a null
        // liveId with a uid hash of 7 gives 7.
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (uid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The % operator binds tighter than -, so this is 25 - 2 = 23, and the next call receives
        // the first 23 characters of the literal.
        val prefixLength = 25 - 2 % 25
        StringAppender.appendPart(
            "welraRenJoinedCmd(liveId=Su",
            prefixLength,
            25,
            "welraRenJoinedCmd(liveId=Su".substring(0, prefixLength),
            builder
        )
        val uidLength = ListJoiner.appendValue(builder, liveId, 2, 6, 6)
        StringAppender.appendPart("uid=, ", uidLength, 6, "uid=, ".substring(0, uidLength), builder)
        return appendStringChar(builder, uid, ')')
    }
}
