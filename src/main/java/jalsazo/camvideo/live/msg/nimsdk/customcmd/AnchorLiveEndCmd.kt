/*
 * Wraps the live_id string as a NotificationCmd. Two instances are equal exactly when their live
 * ids match, and hashCode is the id's own hash, so it stays consistent with equals.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import stringhelper.StringAppender
import unnamed.AppendHelper

data class AnchorLiveEndCmd(
        @SerializedName("live_id")
        val liveId:String
):NotificationCmd(){
    override fun toString(): String {
        val builder = StringBuilder()
        // With % applied first, this is 24 - 2 = 22, the length of the prefix taken by substring
        // below.
        val split = 24 - 2 % 24
        StringAppender.appendSegment("chorLiveEndCmd(liveId=An", split, 24, "chorLiveEndCmd(liveId=An".substring(0, split), builder)
        return AppendHelper.appendStringChar(builder, liveId, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorLiveEndCmd) return false
        if (liveId != other.liveId) return false
        return true
    }
    override fun hashCode(): Int {
        return liveId.hashCode()
    }
}
