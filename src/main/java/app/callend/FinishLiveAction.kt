/*
 * Confirm callback of the close-live dialog. When the fragment cannot return to live, it defers to
 * returnToLiveRoom. Otherwise it posts a NotificationCmdMessage with code 8197 on the EventBus,
 * finishes the activity, reopens the live room through LiveRoomHost with false as the last
 * argument, and sends the confirm tracking event.
 */
package app.callend

import app.analytics4.EventLogger
import com.jalsazo.lib.ralratia.ServiceLocator
import app.bus.EventBus
import app.liveroom.audit.LiveRoomHost
import app.live.model.NotificationCmdMessage
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager
import app.util.StringDecoder

class FinishLiveAction(private val fragment: CallEndFragment) : ()->Unit
{
    override fun invoke()
    {
        if (!fragment.canReturnToLive) {
            fragment.returnToLiveRoom()
        } else {
            EventBus.post(NotificationCmdMessage(8197, StringDecoder.decode("d_by_anchoren")))

            // When the fragment is detached, finish and reopen are skipped, but the bus message
            // and tracking event still go out.
            fragment.activity?.let { activity ->
                activity.finish()
                ServiceLocator.get(LiveRoomHost::class.java).openLiveRoom(
                    activity,
                    StringDecoder.decode("om_call_live_endfr"), false
                )
            }

            val confirmAction = StringDecoder.decode("nfirmco")
            val uid = UserManager.instance.getUid()
            val tracker = EventTracker(StringDecoder.decode("ve_close_liveli"))
            EventLogger.putParams("ent_actionev", tracker, confirmAction, "chor_uidan", uid)
            tracker.track()
        }
    }
}
