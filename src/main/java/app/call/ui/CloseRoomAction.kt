/*
 * When invoked, sends an analytics event carrying the room owner's uid and the current user's uid.
 */
package app.call.ui

import app.analytics4.EventLogger
import app.analytics4.EventLogger.Companion.track
import app.user3.UserManager
import decoder.decode

/**
 * 点击事件上报
 */
class CloseRoomAction(private val owner: AnchorLiveEndFragment) : () -> Unit {
    override fun invoke() {
        val clickName = "cl" + "ick"
        // Throws if owner.viewModel is null. A null ownerId falls back to the current user's uid.
        val uid = owner.viewModel!!.ownerId.value ?: UserManager.getUid()
        val currentUid = UserManager.getUid()

        val event = EventLogger("ve_close_room_cancelli".decode())
        track("ent_actionev", event, clickName, "chor_uidan", uid)
        event.putParam("er_uidus".decode(), currentUid)
        event.sendDefault()
    }
}
