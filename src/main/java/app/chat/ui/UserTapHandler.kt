/*
 * Same as UserIdCallback: it forwards the user's id to onTextAction when that callback exists.
 */
package app.chat.ui

import app.chat.item.BaseItem

class UserTapHandler(
    private val owner: RoomMessageAdapter,
    private val user: BaseItem,
) : Function0<Unit> {
    override fun invoke() {
        owner.onTextAction?.invoke(user.id)
    }
}
