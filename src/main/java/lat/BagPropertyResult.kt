/*
 * Sealed state for a bag property load: loading, empty, or success holding the items, with a
 * custom toString.
 */
package lat

import listtext.ListText
import textparts.RotatedText

import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem

sealed class BagPropertyResult {

    object Loading : BagPropertyResult()

    object Empty : BagPropertyResult()

    data class Success(val items: List<BagPropertyItem>) : BagPropertyResult() {
        override fun toString(): String {
            val builder = StringBuilder()
            // % binds before -, so i is 13 - 2 = 11.
            val i = 13 - 2 % 13
            RotatedText.append("ccess(data=Su", i, 13, "ccess(data=Su".substring(0, i), builder)
            return ListText.appendClosed(builder, items, ')')
        }
    }

}
