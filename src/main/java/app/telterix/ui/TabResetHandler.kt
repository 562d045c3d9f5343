/*
 * Error handler for the profile-card request. It builds titles with a member count of 0
 * (TAB_INDEX_FIRST is 0), then sets up the pager and tabs so both tabs still appear.
 */
package app.telterix.ui

import app.result.ErrorInfo

class TabResetHandler(private val fragment: ProfileInfoDialog) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        fragment.setMemberCount(ProfileInfoDialog.TAB_INDEX_FIRST)
        ProfileInfoDialog.setupPager(fragment)
        fragment.setupTabs()
    }
}
