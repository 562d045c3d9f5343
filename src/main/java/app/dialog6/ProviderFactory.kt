/*
 * Factory that builds an invite pager from the settings service and the owner's fromSource, read
 * on each call.
 */
package app.dialog6

import app.intimacy.SettingsServiceHolder

class ProviderFactory(private val owner: RoomInviteDialog) : Function0<RoomInviteDialog.InvitePager> {
    override fun invoke(): RoomInviteDialog.InvitePager {
        return RoomInviteDialog.InvitePager(SettingsServiceHolder.getService(), owner.fromSource)
    }
}
