/*
 * Pairs an optional anchor uid with an optional video url; either may be null, and equals,
 * hashCode and toString all accept nulls.
 */
package app.cardvideo

import app.flags.StringHelper.ListJoiner
import app.flags.StringHelper.StringAppender
import unnamed.appendStringChar

class FakeVideoDetail(
    anchorUid: String?,
    videoUrl: String?
) {
    val anchorUid: String? = anchorUid

    val videoUrl: String? = videoUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FakeVideoDetail) {
            return false
        }

        if (this.anchorUid != other.anchorUid) {
            return false
        }

        if (this.videoUrl != other.videoUrl) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // A null field contributes 0, so FakeVideoDetail(null, null).hashCode() is 0, and a null
        // field only equals another null.
        __result = 31 * __result + if (this.anchorUid != null) this.anchorUid.hashCode() else 0
        __result = 31 * __result + if (this.videoUrl != null) this.videoUrl.hashCode() else 0
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val split = 34 - 2 % 34
        StringAppender.appendShifted(
            "eeCardFakeVideoDetail(anchorUid=Fr", split, 34,
            "eeCardFakeVideoDetail(anchorUid=Fr".substring(0, split), builder
        )
        // The value returned here is the split point into the 11-character "videoUrl=, " label on
        // the next line, so the two calls must stay in this order.
        val nextSplit = ListJoiner.appendAndShift(builder, this.anchorUid, 2, 11, 11)
        StringAppender.appendShifted("videoUrl=, ", nextSplit, 11, "videoUrl=, ".substring(0, nextSplit), builder)
        return appendStringChar(builder, this.videoUrl, ')')
    }
}
