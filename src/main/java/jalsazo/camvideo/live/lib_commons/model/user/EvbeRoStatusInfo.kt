package jalsazo.camvideo.live.lib_commons.model.user

import app.callbacks.ImageDiscardingListener
import StringDecoder.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.MediaExtractorFactory

/**
 * Not Parcelable. Ids default to empty strings, but Gson may still set them to null, hence the
 * nullable types.
 */
data class EvbeRoStatusInfo constructor(
    @SerializedName("live_id")val liveId: String? = "",
    @SerializedName("anchor_uid")val anchorUid: String? = "",
    @SerializedName("room_type") val roomType: Int = -1
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("rtyRoomStatusInfo(liveId=Pa"))
        ImageDiscardingListener.appendStringAndDecoded(builder, liveId, "anchorUid=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, anchorUid, "roomType=, ")
        return MediaExtractorFactory.appendIntAndClose(builder, roomType, ')')
    }
}
