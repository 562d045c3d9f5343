/*
 * Mutable holder for one combo-number animation, holding the count view, total, position, item and
 * gift, with equals, hashCode and toString over all five fields.
 */
package app.streamer

import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView
import unnamed.appendIntAndDecoded

class StreamerNumberAnimData {
    @JvmField
    var comboCountView: MultiScrollNumberTextView? = null
    @JvmField
    var totalNumber: Int = 0
    @JvmField
    var position: Int = 0
    @JvmField
    var item: Int = 0
    @JvmField
    var gift: StreamerGift? = null

    /**
     * comboCountView and gift are compared with their own equals, so two holders match only when
     * every one of the five fields matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamerNumberAnimData) return false

        if (comboCountView != other.comboCountView) return false
        if (totalNumber != other.totalNumber) return false
        if (position != other.position) return false
        if (item != other.item) return false
        if (gift != other.gift) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five fields in the same order as equals, multiplying by 31 at each step. All
        // fields are mutable, so changing one after the object is used as a hash key leaves it
        // under its old hash.
        return (comboCountView?.hashCode() ?: 0)
            .times(31)
            .plus(totalNumber.hashCode())
            .times(31)
            .plus(position.hashCode())
            .times(31)
            .plus(item)
            .times(31)
            .plus(gift?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Labels come from StringDecoder and appendIntAndDecoded, and the text ends with a closing
        // parenthesis after gift.
        val sb = StringBuilder()

        sb.append(StringDecoder.decode("reamerNumberAnimData(comboCountView=St"))
        sb.append(comboCountView)
        sb.append(StringDecoder.decode("number=, "))
        sb.appendIntAndDecoded(totalNumber, "totalNumber=, ")
        sb.appendIntAndDecoded(position, "position=, ")
        sb.appendIntAndDecoded(item, "item=, ")
        sb.append(gift)
        sb.append(')')
        return sb.toString()
    }
}
