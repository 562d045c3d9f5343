/*
 * No-argument callback that sends the item's title to the adapter's onTextAction, if that callback
 * is set.
 */
package app.chat.ui

import app.chat.item.RelationInfoItem

class GiftTapHandler(
    private val owner: RoomMessageAdapter,
    private val gift: RelationInfoItem,
) : Function0<Unit> {
    override fun invoke() {
        owner.onTextAction?.invoke(gift.title)
    }
}
