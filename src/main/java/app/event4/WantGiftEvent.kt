/*
 * Holds an optional anchor id, bean count and gift id plus an isEnough flag, all defaulted, so
 * WantGiftEvent() builds an instance with null fields and isEnough false.
 */
package app.event4

class WantGiftEvent(
    val anchorId: String? = null,
    val isEnough:Boolean = false,
    val beans:Int? = null,
    val giftId:String? = null

) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WantGiftEvent) return false

            if (anchorId != other.anchorId) return false
            if (isEnough != other.isEnough) return false
            if (beans != other.beans) return false
            if (giftId != other.giftId) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields add 0 and the flag hashes to 1231 for true or 1237 for false, so the
            // default instance hashes to (1237*31)*31 = 1188757.
            var result = anchorId?.hashCode() ?: 0
            result = 31 * result + isEnough.hashCode()
            result = 31 * result + (beans?.hashCode() ?: 0)
            result = 31 * result + (giftId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Logs under the label RefreshWantGiftEvent.
            return "RefreshWantGiftEvent(anchorId=$anchorId, isEnough=$isEnough, beans=$beans, giftId=$giftId)"
        }
    }
