/*
 * Mutable holder for a result message with a nickname, anchor level text, a win value and an
 * anchor uid; equals, hashCode and toString all cover the four fields.
 */
package app.model2

import strings.StringDecoder
import text.ToStringHelper
import unnamed.ToStringAppender
import unnamed.ToStringFinisher

class ResultMsgInfo {
     var nickName: String? = ""
     var anchorLevel: String? = ""
     var win: Int = 0
     var anchorUid: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultMsgInfo) return false

        if (nickName != other.nickName) return false
        if (anchorLevel != other.anchorLevel) return false
        if (win != other.win) return false
        if (anchorUid != other.anchorUid) return false

        return true
    }

    /**
     * Example: with nickName and anchorLevel null, win 1 and anchorUid 2, the steps give 0, 0,
     * 31*0+1=1, then 31*1+2=33.
     */
    override fun hashCode(): Int {
        var result = nickName?.hashCode() ?: 0
        result = 31 * result + (anchorLevel?.hashCode() ?: 0)
        result = 31 * result + win
        result = 31 * result + anchorUid
        return result
    }

    /**
     * Assembled through shared helpers and ends with anchorUid and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ResultMsgInfo(anchorUid=PK"))
        ToStringHelper.appendValue(builder, nickName, "nickName=, ")
        ToStringHelper.appendValue(builder, anchorLevel, "anchorLevel=, ")
        ToStringAppender.appendIntValue(builder, win, "win=, ")
        return ToStringFinisher.appendLastInt(builder, anchorUid, ')')
    }
}
