/*
 * Handles an incoming JsonObject message according to its type field. For goto_room it shows a
 * centered popup on the current activity; the popup's button requests a recommended anchor room,
 * which goes to AnchorSelectHandler, while errors go to DismissDialogAction. For live it runs
 * LiveHelpPopup in the activity's lifecycle scope. Both paths need the top activity to be alive
 * and to be a FragmentActivity. The button sets the TextView tag to true, and
 * PartyPopupDismissListener reads that tag on dismiss to tell a tap from a close.
 */
package app.call

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.google.gson.JsonObject
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.kv.DeviceUtils
import app.network9.FormBodyHolder
import app.net9.ApiServiceFactory
import app.draw.AppUtils
import app.ui4.LoadingDialogHelper
import app.strings.StringDecoder
import live.room.api.LiveRoomApi
import androidx.lifecycle.lifecycleScope

object DeepLinkRouter : (JsonObject?) -> Unit {

    override fun invoke(message: JsonObject?) {
        // A null message, a missing field or any other type value falls through both branches and
        // does nothing.
        val type = message?.get("ty"+"pe")?.asString

        if(type == "goto_room") {
            // Returns silently if no activity is tracked or if it has been destroyed; the cast
            // below fails for any activity that is not a FragmentActivity.
            val activity: Activity = ActivityStack.currentActivity ?: return
            if(DeviceUtils.isDestroyed(activity)) return

            (activity as FragmentActivity).lifecycle.coroutineScope.launch {
                val view = InflaterHelper.inflateWithAssets(activity).inflate( R.layout.n4b, null)
                val dialog = DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0f, 508)
                val tvGoto = view.findViewById<TextView>(R.id.icm)
                ClickUtils.setThrottledClickListener(tvGoto) {
                    // The tag is set before the request, so whichever handler later dismisses the
                    // dialog, the dismiss listener skips the close event.
                    tvGoto.tag = true
                    val request = AppUtils.wrapFlow(
                        ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                            .getAnchorRecoChatRoom(FormBodyHolder.getFormBody()))
                    request.dataEvents.observe(null, AnchorSelectHandler(activity, dialog))
                    // Errors only dismiss the dialog, and because the tag is already true, no
                    // close event or scheduled dialog follows.
                    request.errorEvents.observe(null, DismissDialogAction(dialog))
                    // The request runs in the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed.
                    request.startIn(activity.lifecycleScope, CoroutineStart.DEFAULT)
                    LoadingDialogHelper.resetLoading(request)
                }

                // The listener is attached before show, so every later dismiss is seen.
                dialog.setOnDismissListener(PartyPopupDismissListener(tvGoto))
                // This is checked again because the coroutine runs after the first check.
                if (!DeviceUtils.isDestroyed(activity)) {
                    dialog.show()
                    val showTag = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                    val logger = EventLogger(StringDecoder.decode("ter_party_pop_upen"))
                    EventTracker.track(
                        "ent_actionev",
                        logger,
                        showTag,
                        "ter_anchor_uiden",
                        "")
                    logger.sendDefault()
                }
            }
        } else if(type == "live") {
            // A destroyed activity is mapped to null, so one elvis return covers both cases.
            val activity: Activity = ActivityStack.currentActivity?.let { act ->
                if (DeviceUtils.isDestroyed(act)) null else act
            } ?: return
            (activity as FragmentActivity).lifecycle.coroutineScope.launch(
                block = LiveHelpPopup(activity, activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
