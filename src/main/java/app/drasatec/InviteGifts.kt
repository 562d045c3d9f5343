/*
 * Describes one invite gift by id, name and icon, with value equality over all three fields and a
 * matching hash.
 */
package app.drasatec

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import unnamed.ConfigHelper
import unnamed.MediaExtractorFactory
import unnamed.appendStringChar

class InviteGifts(
    val giftId: Long,
    val giftName: String,
    val giftIcon: String,
) {
    constructor() : this(0L, "", "")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteGifts) return false
        if (giftId != other.giftId) return false
        if (giftName != other.giftName) return false
        if (giftIcon != other.giftIcon) return false
        return true
    }

    /**
     * Folds giftId and then giftName through hashCombine with factor 31, then adds the icon hash
     * with no further multiply, so the icon is the last term and is not scaled.
     */
    override fun hashCode(): Int = giftIcon.hashCode() + ConfigHelper.hashCombine(giftName, giftId.hashCode() * 31, 31)

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("viteGifts(giftId=In"))
        MediaExtractorFactory.appendLong(builder, giftId, "giftName=, ")
        ImageDiscardingListener.appendString(builder, giftName, "giftIcon=, ")
        return appendStringChar(builder, giftIcon, ')')
    }
}
