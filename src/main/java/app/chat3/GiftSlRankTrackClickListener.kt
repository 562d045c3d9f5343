/*
 * Click handler that opens the activity's ranking deeplink from the gift panel's context, then
 * sends a ranking click analytics event through EventLogger.
 */
package app.chat3

import android.view.View
import app.analytics4.EventLogger
import app.call.IntimacyNavigator
import jalsazo.camvideo.live.lib_commons.model.GiftActivityInfo

class GiftSlRankTrackClickListener(
    private val activityInfo: GiftActivityInfo,
    private val holder: GiftPanelFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The event is logged only after a non-blank ranking link is opened; a null or blank link
        // skips both steps.
        activityInfo.slRankDeeplink?.takeIf { it.isNotBlank() }?.let {
            IntimacyNavigator.openDeeplink(holder.context, it)
            val action = "clic" + "k"
            val e2 = "room_" + "SL_ranking"
            val event = EventLogger(e2)
            event.putParam("even" + "t_action", action)
            event.send()
        }
    }
}
