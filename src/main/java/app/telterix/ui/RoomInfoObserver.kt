/*
 * Success handler for the profile-card request. It stores the response on the dialog and restyles
 * the buttons for non-owners. It then builds the tab titles from roomMemberCount (0 when absent)
 * before creating the pager and tabs, which read those titles.
 */
package app.telterix.ui

import app.live.model2.RoomProfileInfo2

class RoomInfoObserver(private val dialog: ProfileInfoDialog) : Function1<RoomProfileInfo2?, Unit> {
    override fun invoke(p1: RoomProfileInfo2?) {
        dialog.roomInfo = p1
        if (!dialog.isOwnerLazy) {
            dialog.refreshButtonState()
        }
        dialog.setMemberCount(p1?.roomMemberCount ?: 0)
        ProfileInfoDialog.setupPager(dialog)
        dialog.setupTabs()
    }
}
