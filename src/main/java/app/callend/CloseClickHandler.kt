/*
 * Handles the close button by sending a click tracking event and then showing a dialog whose
 * confirm runs FinishLiveAction and whose cancel runs CancelTrackingAction.
 */
package app.callend

import android.view.View
import app.analytics4.EventLogger
import app.live.ui2.DialogManager
import app.dialog6.DialogFactory
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager
import app.util.StringDecoder

class CloseClickHandler(private val fragment: CallEndFragment) : (View)->Unit
{
    override fun invoke(view: View)
    {
        val clickAction = "cl" + "ick"
        val uid = UserManager.instance.getUid()
        val tracker = EventTracker(StringDecoder.decode("ve_close_liveli"))
        EventLogger.putParams("ent_actionev", tracker, clickAction, "chor_uidan", uid)
        tracker.track()

        // A new dialog is made only when none is stored or the stored one is not showing, so
        // repeated taps do not stack dialogs. The tracking event still fires on every tap.
        val pending = fragment.pendingRequest
        if (pending == null || !pending.isShowing) {
            val dialog = DialogFactory.showActionDialog(
                fragment.requireContext(),
                FinishLiveAction(fragment),
                CancelTrackingAction
            )
            fragment.pendingRequest = dialog
            DialogManager.showDialog(dialog, null)
        }
    }
}
