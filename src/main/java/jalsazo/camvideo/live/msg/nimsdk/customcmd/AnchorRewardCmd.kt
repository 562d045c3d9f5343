/*
 * Reports a bean reward as a NotificationCmd: beans is read under its own name and bonusType from
 * bonus_type. toString hands the builder, in order, a prefix segment, beans, a label segment and
 * bonusType to helpers. equals and hashCode both cover exactly these two fields.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import app.reward.ListAppender
import stringhelper.StringAppender
import unnamed.AppendHelper

data class AnchorRewardCmd (
        val beans:Int,
        @SerializedName("bonus_type")
        val bonusType:String
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        val split = 22 - 2 % 22
        StringAppender.appendSegment("chorRewardCmd(beans=An", split, 22, "chorRewardCmd(beans=An".substring(0, split), builder)
        // The returned offset sets where the following label segment is cut, and it is also passed
        // as its split length.
        val offset = ListAppender.appendIntValue(builder, beans, 2, 12, 12)
        StringAppender.appendSegment("bonusType=, ", offset, 12, "bonusType=, ".substring(0, offset), builder)
        return AppendHelper.appendStringChar(builder, bonusType, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorRewardCmd) return false
        if (beans != other.beans) return false
        if (bonusType != other.bonusType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = beans
        result = 31 * result + bonusType.hashCode()
        return result
    }
}
