/*
 * Wraps a list of CardDetail values; equality and hashing depend only on that list, element by
 * element and in order.
 */
package app.cardvideo

import app.flags.StringHelper.StringAppender
import app.format.CollectionAppender

class FakeVideoCardInfoRsp(
    list: List<CardDetail> = emptyList()
) {
    val list: List<CardDetail> = list

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FakeVideoCardInfoRsp) {
            return false
        }

        if (this.list != other.list) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.list.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // % binds tighter than -, so split is 29 - 2 = 27 and the first 27 characters of the label
        // are passed on as the head.
        val split = 29 - 2 % 29
        StringAppender.appendShifted(
            "tFakeVideoCardInfoRsp(list=Ge", split, 29,
            "tFakeVideoCardInfoRsp(list=Ge".substring(0, split), builder
        )
        return CollectionAppender.appendList(builder, this.list, ')')
    }
}
