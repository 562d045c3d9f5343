/*
 * Holds a card's type, available amount and video details as an immutable value, with equality,
 * hashing and a text form all built from those same three fields. equals and hashCode walk the
 * fields in one order, so two instances with equal fields give the same hash.
 */
package app.cardvideo

import app.format.CollectionAppender
import app.freecard.FreeCardType
import app.strings.StringDecoder
import unnamed.MediaExtractorFactory

/**
 * Every parameter has a default, so CardDetail() gives the NONE type, an amount of 0 and an empty
 * video list.
 */
class CardDetail(
    type: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,
    availableAmount: Long = 0L,
    videoDetail: List<FakeVideoDetail> = emptyList()
) {
    val type: FreeCardType = type

    val availableAmount: Long = availableAmount

    val videoDetail: List<FakeVideoDetail> = videoDetail

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CardDetail) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.availableAmount != other.availableAmount) {
            return false
        }

        if (this.videoDetail != other.videoDetail) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.type.hashCode()
        // The 64-bit amount is folded to an Int by xoring its high half into its low half; for
        // example 1L shl 32 gives ((1L shl 32) xor 1).toInt() = 1.
        __result = 31 * __result + ((this.availableAmount xor (this.availableAmount ushr 32)).toInt())
        __result = 31 * __result + this.videoDetail.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("eeCardDetail(type=Fr"))
        builder.append(this.type)
        builder.append(StringDecoder.decode("availableAmount=, "))
        MediaExtractorFactory.appendLongAndDecoded(builder, this.availableAmount, "videoDetail=, ")
        return CollectionAppender.appendList(builder, this.videoDetail, ')')
    }
}
