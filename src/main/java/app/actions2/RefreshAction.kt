/*
 * When invoked, it calls confirmLeaveRoom on the held audience activity.
 */
package app.actions2

import app.live.room.audience.ui.LiveAudienceActivity

class RefreshAction(val target: LiveAudienceActivity) : () -> Unit {
    override fun invoke() {
        target.confirmLeaveRoom()
    }
}
