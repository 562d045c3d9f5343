/*
 * On click, it passes the item's title and subtitle to the adapter's onTextPairAction. It then
 * hides the captured TextView and clears the item's selected flag, even when no callback is set.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView

import app.chat.item.RelationInfoItem
import app.ui4.ViewUtils.setInvisible

class ItemClickHandler(
    private val owner: RoomMessageAdapter,
    private val item: RelationInfoItem,
    private val view: TextView,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        owner.onTextPairAction?.invoke(
            item.title,
            item.subtitle
        )
        view.setInvisible()
        item.selected = false
    }
}
