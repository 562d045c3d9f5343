/*
 * Handles a click on a floating gift banner by opening the activity's deeplink through
 * IntimacyNavigator. A null, empty or whitespace-only deeplink makes the click do nothing.
 */
package app.gift5

import android.view.View
import app.call.IntimacyNavigator
import jalsazo.camvideo.live.internal.widget.gift.GiftFloatingBannerGroupView
import jalsazo.camvideo.live.lib_commons.model.GiftActivityInfo
import kotlin.jvm.internal.Lambda

class BannerDeeplinkClick(val info: GiftActivityInfo, val bannerView: GiftFloatingBannerGroupView) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        val str: String? = this.info.deeplink
        val str2: String? = if (str != null && !str.isBlank()) {
            str
        } else {
            null
        }
        if (str2 != null) {
            val url: String = str2
            // Uses the banner view's context, not the clicked view passed to invoke.
            IntimacyNavigator.openDeeplink(this.bannerView.context, url)
        }
    }
}
