/*
 * No-argument callback that passes the member's id to the adapter's onTextAction when that
 * callback is set.
 */
package app.chat.ui

import app.chat.item.BaseItem

class UserIdCallback(
    private val owner: RoomMessageAdapter,
    private val member: BaseItem,
) : Function0<Unit> {
    override fun invoke() {
        owner.onTextAction?.invoke(member.id)
    }
}
