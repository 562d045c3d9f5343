/*
 * Holds one anchor status notification that Gson fills from the anchor_uid and status keys.
 * Callers read it through the getters and the two status checks. equals and hashCode use exactly
 * those two fields, so two commands with the same uid and status compare equal and hash alike.
 */
package app.pk

import app.flags.ListJoiner
import app.flags.StringAppender
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import unnamed.ClosingAppender

class AnchorStatusCmd : NotificationCmd() {
    @SerializedName("anchor_uid")
    private val anchorUid: String? = null

    @SerializedName("status")
    private val status = 0

    fun getAnchorUid(): String? {
      return anchorUid
    }

    fun getStatus(): Int {
      return status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorStatusCmd) return false

        if (anchorUid != other.anchorUid) {
            return false
        }
        if (this.status != other.status) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = anchorUid?.hashCode() ?: 0
        // Worked example: a null uid with status 2 gives 0 * 31 + 2 = 2.
        result = 31 * result + this.status
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
        // Labels are stored rotated; the helpers append them in reading order
        val i = 36 - 2 % 36
        // Because % binds tighter than -, 2 % 36 is taken first and i becomes 34, the split point
        // within the 36-character label.
        StringAppender.appendRotated("omAnchorStatusChangeCmd(anchorUid=Ro", i, 36,
            "omAnchorStatusChangeCmd(anchorUid=Ro".substring(0, i), builder)
        // The returned index is the split point for the following 9-character label, so it must
        // fall within 0..9 for the substring below.
        val i1 = ListJoiner.appendThenSplit(builder, anchorUid, 2, 9, 9)
        StringAppender.appendRotated("status=, ", i1, 9, "status=, ".substring(0, i1), builder)
        return ClosingAppender.appendAndClose(builder, this.status, ')')
    }

    /**
     * True only for exactly 2; the default 0 and every other code give false, as in isStatusOne
     * for 1.
     */
    fun isStatusTwo(): Boolean {
        return status == 2
    }
    fun isStatusOne(): Boolean {
        return status == 1
    }

}
