/*
 * Passes a clicked profile to the adapter's onUserClick handler, along with that adapter and the
 * row position.
 */
package app.liveroom.ui

import app.live.model2.UserProfile2

class GiftItemCallback(private val owner: RoomUserAdapter, private val position: Int) : (UserProfile2) -> Unit {

    override fun invoke(data: UserProfile2) {
        owner.onUserClick.invoke(owner, position, data)
    }
}
