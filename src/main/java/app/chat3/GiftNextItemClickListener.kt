package app.chat3

import android.view.View
import app.call.IntimacyNavigator
import app.draw.AppUtils
import message.ListJoiner
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

class GiftNextItemClickListener(private val holder: GiftPanelFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!AppUtils.isAllowedInterviewee()) {
            val panel = holder
            // Guard keeps selectedIndex inside the list, so a shrunk or null item list skips the
            // lookup instead of reading past the end.
            if ((panel.giftAdapter.items?.size ?: 0) > panel.selectedIndex) {
                val giftInfo =
                panel.giftAdapter.items?.let {
                    ListJoiner.getItemAt(panel.selectedIndex, it)
                } as GiftInfo?
                val selectedGift = giftInfo
                if (selectedGift != null) {
                    // A gift without activity info opens nothing; a nonblank check on its deeplink
                    // is not made here.
                    selectedGift.giftActivityInfo?.let {
                        IntimacyNavigator.openDeeplink(panel.context, it.deeplink)
                    }
                }
            }
        }
    }
}
