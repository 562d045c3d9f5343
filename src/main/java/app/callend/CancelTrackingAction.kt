/*
 * Cancel callback of the close-live dialog shown by CloseClickHandler. It sends the close-live
 * tracking event with a cancel action and the current user's uid, matching the click and confirm
 * events.
 */
package app.callend

import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager
import app.util.StringDecoder

object CancelTrackingAction : ()->Unit
{
    override fun invoke()
    {
        val action = "ca" + "ncel"
        val uid = UserManager.instance.getUid()
        val tracker = EventTracker(StringDecoder.decode("ve_close_liveli"))
        EventLogger.putParams("ent_actionev", tracker, action, "chor_uidan", uid)
        tracker.track()
    }
}
