/*
 * Serializable owner record that Gson fills from JSON keys. Outside code can read the frame,
 * anchor type and label icon but not set them, while uid and interest tag stay private. Equality
 * compares all five fields in turn, and the hash folds the same five with multiplier 31, so the
 * two agree.
 */
package app.live.model

import app.flags.StringAppender
import com.google.gson.annotations.SerializedName
import decoder.StringDecoder
import formatting.FieldAppender
import java.io.Serializable
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem

class LiveOwnerInfo : Serializable {
    @SerializedName("uid")
    private var uid: String? = ""

    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null
        private set

    @SerializedName("anchor_type")
    var anchorType: String? = null
        private set

    @SerializedName("interest_tag")
    private var interestTag: String? = null

    @SerializedName("anchor_label_icon")
    var anchorLabelIcon: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A mismatch on any field makes the negated chain false, and a null or non-LiveOwnerInfo
        // argument gives false.
        return (other as? LiveOwnerInfo)?.let { that ->
            !(if (uid != that.uid) {
                true
            } else if (avatarFrame != that.avatarFrame) {
                true
            } else if (anchorType != that.anchorType) {
                true
            } else if (interestTag != that.interestTag) {
                true
            } else anchorLabelIcon != that.anchorLabelIcon)
        } ?: false
    }

    /**
     * Nullable strings use Kotlin's null-safe hashCode, which gives 0 for null just as the ?: 0
     * branches do.
     */
    override fun hashCode() =
        ((((uid.hashCode() * 31 + (avatarFrame?.hashCode() ?: 0)) * 31 + (anchorType.hashCode())) * 31 + (interestTag.hashCode())) * 31 + (anchorLabelIcon?.hashCode()
            ?: 0))

    override fun toString(): String {
        val builder = StringBuilder()
        // Each appender writes one value and then the label of the next field, so a label moves
        // with the preceding field if fields are reordered.
        builder.append(StringDecoder.decode("veOwnerInfo(uid=Li"))
        StringAppender.appendString(builder, uid, "avatarFrame=, ")
        builder.append(avatarFrame)
        builder.append(StringDecoder.decode("anchorType=, "))
        StringAppender.appendString(builder, anchorType, "interestTag=, ")
        StringAppender.appendString(builder, interestTag, "anchorLabelIcon=, ")
        return FieldAppender.appendLast(builder, anchorLabelIcon, ')')
    }
}
