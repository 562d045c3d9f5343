/*
 * Holds the display data for one rank entry. Equality and hashing are written out by hand over all
 * seven constructor values, so two instances with the same values act as one key in sets and maps.
 * toString builds its text through helper appenders.
 */
package app.live.floatanim

import builders.StringAppends
import decoder.StringDecoder
import format.BooleanAppends
import unnamed.BuilderAppends

class ConsumeCoinsRankModel(

    val visible: Boolean,

    val displayLevelThreshold: Int,

    val anchorFlag: Int,

    val level: String,

    val avatarBoxUrl: String?,

    val avatarBoxType: String?,

    val avatarFrame: String?

) {

    /**
     * Every field is compared, with nullable strings compared by value. Two instances with a null
     * avatarFrame are equal on that field, but null and an empty string are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumeCoinsRankModel) return false

        if (level != other.level) return false
        if (displayLevelThreshold != other.displayLevelThreshold) return false
        if (anchorFlag != other.anchorFlag) return false
        if (visible != other.visible) return false
        if (avatarBoxUrl != other.avatarBoxUrl) return false
        if (avatarBoxType != other.avatarBoxType) return false
        if (avatarFrame != other.avatarFrame) return false

        return true
    }

    /**
     * The hash starts from level and folds in each field as result = 31 * result + value. Int
     * fields add their raw value, visible adds Boolean.hashCode, and each null string adds 0. For
     * example, if avatarFrame is null, the last step only multiplies the previous value by 31. Any
     * change to equals must be matched here to keep equal objects with equal hashes.
     */
    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + displayLevelThreshold
        result = 31 * result + anchorFlag
        result = 31 * result + visible.hashCode()
        result = 31 * result + (avatarBoxUrl?.hashCode() ?: 0)
        result = 31 * result + (avatarBoxType?.hashCode() ?: 0)
        result = 31 * result + (avatarFrame?.hashCode() ?: 0)
        return result
    }

    /**
     * The text starts with a decoded prefix. Each field is then appended with a label string by a
     * type-specific helper, and appendAndClose adds avatarFrame and the closing ')' and returns
     * the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("omConsumeCoinsRankModel(uid=Ro"))
        StringAppends.appendWithLabel(builder, level, "level=, ")
        BuilderAppends.appendIntWithLabel(builder, displayLevelThreshold, "displayLevelThreshold=, ")
        BuilderAppends.appendIntWithLabel(builder, anchorFlag, "isAnchor=, ")
        BooleanAppends.appendBooleanWithLabel(builder, visible, "avatarUrl=, ")
        StringAppends.appendWithLabel(builder, avatarBoxUrl, "avatarBoxUrl=, ")
        StringAppends.appendWithLabel(builder, avatarBoxType, "avatarBoxType=, ")
        return BuilderAppends.appendAndClose(builder, avatarFrame, ')')
    }

}
