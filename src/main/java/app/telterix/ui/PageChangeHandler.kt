/*
 * Handles member-count reports from the view model. The first report is skipped. A later report
 * that differs from memberCount rebuilds the tab titles and attaches new tabs, for example stored
 * 5, new 7.
 */
package app.telterix.ui

import app.config13.Logger

class PageChangeHandler(private val fragment: ProfileInfoDialog) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val num = (p1 as Number).toInt()
        if (num != fragment.memberCount && !fragment.firstLoad) {
            fragment.setMemberCount(num)
            fragment.setupTabs()
            Logger.w("Ro" + "omProfileInfoDialog", "up" + "dateTabMemberCount num=" + num)
        }
        fragment.firstLoad = false
    }
}
