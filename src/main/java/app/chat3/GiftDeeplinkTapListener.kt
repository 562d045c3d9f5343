/*
 * Tap handler that opens the gift activity's deeplink, using the gift panel fragment's context.
 */
package app.chat3

import android.view.View
import app.call.IntimacyNavigator
import jalsazo.camvideo.live.lib_commons.model.GiftActivityInfo

class GiftDeeplinkTapListener(
    private val activityInfo: GiftActivityInfo,
    private val holder: GiftPanelFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null or blank deeplink is skipped, so nothing is opened.
        activityInfo.deeplink?.takeIf { it.isNotBlank() }?.let {
            IntimacyNavigator.openDeeplink(holder.context, it)
        }
    }
}
