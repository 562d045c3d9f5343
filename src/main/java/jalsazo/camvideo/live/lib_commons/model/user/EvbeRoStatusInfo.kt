/*
 * Holds a live id, an anchor uid and a room type, which Gson fills from the snake_case JSON keys
 * named in the annotations, and builds its string form with shared appender helpers.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import unnamed.BuilderAppends
import builders.StringAppender
import StringDecoder.StringDecoder
import com.google.gson.annotations.SerializedName
/**
 * Both ids default to empty strings and roomType defaults to -1, so these values stand whenever
 * the constructor gets no argument for them.
 */
data class EvbeRoStatusInfo constructor(
    @SerializedName("live_id")val liveId: String? = "",
    @SerializedName("anchor_uid")val anchorUid: String? = "",
    @SerializedName("room_type") val roomType: Int = -1
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("rtyRoomStatusInfo(liveId=Pa"))
        StringAppender.appendStringAndDecoded(builder, liveId, "anchorUid=, ")
        StringAppender.appendStringAndDecoded(builder, anchorUid, "roomType=, ")
        return BuilderAppends.appendIntAndClose(builder, roomType, ')')
    }
}
