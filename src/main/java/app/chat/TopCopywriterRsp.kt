/*
 * Wraps a list of Copywriter entries, and its equality and hash are exactly those of that list.
 */
package app.chat

import app.flags.StringHelper.StringAppender
import app.format.CollectionAppender

class TopCopywriterRsp(
    copywriters: ArrayList<Copywriter>
) {
    /**
     * The ArrayList passed in is stored as is, not copied, so later changes by the caller show
     * through copywriters and shift the hash code.
     */
    val copywriters: List<Copywriter> = copywriters

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TopCopywriterRsp) {
            return false
        }

        if (this.copywriters != other.copywriters) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.copywriters.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // split is 32 - 2 = 30, so the first 30 characters are passed on as the head.
        val split = 32 - 2 % 32
        StringAppender.appendShifted(
            "tTopCopywriterRsp(copywriters=Ge", split, 32,
            "tTopCopywriterRsp(copywriters=Ge".substring(0, split), builder
        )
        return CollectionAppender.appendList(builder, this.copywriters, ')')
    }
}
