/*
 * Styles a block of message text: content plus color, background color, font, a Long font size and
 * an extJson string, each defaulting to empty or 0. Equality, hashing and the text form cover all
 * six fields in declaration order.
 */
package app.chat

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import unnamed.MediaExtractorFactory
import unnamed.appendStringChar

class TextSection(
    content: String = "",
    color: String = "",
    bgColor: String = "",
    font: String = "",
    fontSize: Long = 0L,
    extJson: String = ""
) {
    val content: String = content

    val color: String = color

    val bgColor: String = bgColor

    val font: String = font

    val fontSize: Long = fontSize

    val extJson: String = extJson

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TextSection) {
            return false
        }

        // All six fields are non-null Strings or a Long, so plain != comparisons need no null
        // handling.
        if (this.content != other.content) {
            return false
        }

        if (this.color != other.color) {
            return false
        }

        if (this.bgColor != other.bgColor) {
            return false
        }

        if (this.font != other.font) {
            return false
        }

        if (this.fontSize != other.fontSize) {
            return false
        }

        if (this.extJson != other.extJson) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.content.hashCode()
        __result = 31 * __result + this.color.hashCode()
        __result = 31 * __result + this.bgColor.hashCode()
        __result = 31 * __result + this.font.hashCode()
        // fontSize is folded by xoring its two 32-bit halves; a size of 14 contributes 14, while
        // -1 gives (-1 xor 0xFFFFFFFF).toInt() = 0.
        __result = 31 * __result + (this.fontSize xor (this.fontSize ushr 32)).toInt()
        __result = 31 * __result + this.extJson.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("xtSection(content=Te"))
        // The four string fields are written one after another, each followed by the label of the
        // next field, ending with the "fontSize=, " label before the number.
        ImageDiscardingListener.appendStringAndDecoded(builder, this.content, "color=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.color, "bgColor=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.bgColor, "font=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.font, "fontSize=, ")
        MediaExtractorFactory.appendLongAndDecoded(builder, this.fontSize, "extJson=, ")
        return appendStringChar(builder, this.extJson, ')')
    }
}
