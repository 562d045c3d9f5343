/*
 * Signals a passed audit for a user, holding the uid and the audit_type value as a
 * NotificationCmd. toString feeds a prefix, the uid, a label and the audit type to helpers in
 * order. equals depends on both strings, and hashCode combines them as 31 * hash(uid) +
 * hash(auditType).
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import stringhelper.ListJoiner
import stringhelper.StringAppender
import unnamed.AppendHelper

data class AuditPassCmd(
        val uid:String,
        @SerializedName("audit_type")
        val auditType:String
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        // Evaluates to 17 - 2 = 15, because % is applied before the subtraction.
        val split = 17 - 2 % 17
        StringAppender.appendSegment("ditPassCmd(uid=Au", split, 17, "ditPassCmd(uid=Au".substring(0, split), builder)
        val offset = ListJoiner.appendValue(builder, uid, 2, 12, 12)
        StringAppender.appendSegment("auditType=, ", offset, 12, "auditType=, ".substring(0, offset), builder)
        return AppendHelper.appendStringChar(builder, auditType, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuditPassCmd) return false

        if (uid != other.uid) return false
        if (auditType != other.auditType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + auditType.hashCode()
        return result
    }
}
