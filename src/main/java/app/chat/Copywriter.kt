/*
 * A piece of copy text paired with a deeplink and a CopywriterType point; all three are required
 * and non-null, and equality needs all three to match.
 */
package app.chat

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder

class Copywriter(
    copywriter: String,
    deeplink: String,
    point: CopywriterType
) {
    val copywriter: String = copywriter

    val deeplink: String = deeplink

    val point: CopywriterType = point

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Copywriter is final, so passing this is check means other is a Copywriter itself and not
        // a subclass.
        if (other !is Copywriter) {
            return false
        }

        if (this.copywriter != other.copywriter) {
            return false
        }

        if (this.deeplink != other.deeplink) {
            return false
        }

        if (this.point != other.point) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.copywriter.hashCode()
        __result = 31 * __result + this.deeplink.hashCode()
        __result = 31 * __result + this.point.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("pCopywriter(copywriter=To"))
        ImageDiscardingListener.appendStringAndDecoded(builder, this.copywriter, "deeplink=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.deeplink, "point=, ")
        // Unlike its siblings, the last field is appended directly and the ')' closes the text
        // here rather than in a helper.
        return builder.append(this.point).append(')').toString()
    }
}
