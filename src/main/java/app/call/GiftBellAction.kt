/*
 * Acts as a two-argument callback that opens the summon dialog for a recall bell's anchor on the
 * top-most activity, then logs it.
 */
package app.call

import androidx.fragment.app.FragmentActivity
import app.config13.ActivityStack
import app.config13.Logger2
import notify.NotifyAnchorRecallBell

object GiftBellAction : Function2<NotifyAnchorRecallBell, Boolean, Unit> {
    override fun invoke(bell: NotifyAnchorRecallBell, flag: Boolean) {
        val activity = ActivityStack.topActivity
        // The dialog needs a FragmentActivity; with none on top, the bell is dropped with no
        // dialog and no log.
        if (activity == null || activity !is FragmentActivity) {
            return
        }
        SummonBellHandler.showSummonDialog(activity, false, bell.anchorUid.toString(), "")
        Logger2.logInfo("xhs-summon", "show bell gift")
    }
}
