/*
 * Describes one image inside a ChatMessage with a url, width, height, a list of action strings and
 * an extJson string; every field defaults to empty or 0. Value equality covers all five fields.
 */
package app.chat

import app.callbacks.ImageDiscardingListener
import app.reward.EventTracker.ListAppender
import app.strings.StringDecoder
import unnamed.MediaExtractorFactory
import unnamed.appendStringChar

class ImageSection(
    url: String = "",
    width: Long = 0L,
    height: Long = 0L,
    action: List<String> = emptyList(),
    extJson: String = ""
) {
    val url: String = url

    val width: Long = width

    val height: Long = height

    val action: List<String> = action

    val extJson: String = extJson

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ImageSection) {
            return false
        }

        if (this.url != other.url) {
            return false
        }

        if (this.width != other.width) {
            return false
        }

        if (this.height != other.height) {
            return false
        }

        if (this.action != other.action) {
            return false
        }

        if (this.extJson != other.extJson) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.url.hashCode()
        // Width and height each fold their high 32 bits into the low 32 before entering the sum; a
        // width of 5 gives 5 xor 0 = 5.
        __result = 31 * __result + (this.width xor (this.width ushr 32)).toInt()
        __result = 31 * __result + (this.height xor (this.height ushr 32)).toInt()
        // action is hashed through List.hashCode, so reordering the action strings changes the
        // result.
        __result = 31 * __result + this.action.hashCode()
        __result = 31 * __result + this.extJson.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ageSection(url=Im"))
        ImageDiscardingListener.appendStringAndDecoded(builder, this.url, "width=, ")
        // Each helper call writes one value and then the label for the next field, so the label
        // argument always names the field that follows.
        MediaExtractorFactory.appendLongAndDecoded(builder, this.width, "height=, ")
        MediaExtractorFactory.appendLongAndDecoded(builder, this.height, "action=, ")
        ListAppender.appendListAndDecoded(builder, this.action, "extJson=, ")
        return appendStringChar(builder, this.extJson, ')')
    }
}
