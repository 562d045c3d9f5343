/*
 * Mutable holder for a start message naming two sides, self and target, each by a nickname and an
 * anchor uid, all kept as nullable strings. Equals, hashCode and toString cover all four fields.
 */
package app.model2

import strings.StringDecoder
import text.ToStringHelper
import unnamed.ToStringAppender

class StartMsgInfo {
    var selfNickName: String? = ""
    var targetAnchorUid: String? = ""
    var targetNickName: String? = ""
    var selfAnchorUid: String? = ""


    /**
     * The uids are strings, so they compare by exact text: "01" and "1" differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartMsgInfo) return false

        if (selfNickName != other.selfNickName) return false
        if (targetAnchorUid != other.targetAnchorUid) return false
        if (targetNickName != other.targetNickName) return false
        if (selfAnchorUid != other.selfAnchorUid) return false

        return true
    }

    /**
     * Mixes fields in the order selfNickName, targetAnchorUid, targetNickName, selfAnchorUid, so
     * swapping the self and target values generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = selfNickName?.hashCode() ?: 0
        result = 31 * result + (targetAnchorUid?.hashCode() ?: 0)
        result = 31 * result + (targetNickName?.hashCode() ?: 0)
        result = 31 * result + (selfAnchorUid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("StartMsgInfo(selfAnchorUid=PK"))
        ToStringHelper.appendValue(builder, selfNickName, "selfNickName=, ")
        ToStringHelper.appendValue(builder, targetAnchorUid, "targetAnchorUid=, ")
        ToStringHelper.appendValue(builder, targetNickName, "targetNickName=, ")
        return ToStringAppender.appendLastValue(builder, selfAnchorUid, ')')
    }
}
