package app.ui.gift

import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity
import jalsazo.camvideo.live.lib_commons.model.UserGiftRankInfo

/**
 * Receives a top-idol rank response for [mode] (as the top-fans page does): the mode is kept once
 * a usable response arrives, the title follows the mode and the list shows the response's items.
 */
class IdolRankDataHandler(private val activity: UserTopIdolRankActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        val data = raw as UserGiftRankInfo? ?: return
        val rankData = data.dataList.firstOrNull() ?: return
        activity.pageSize = mode
        activity.isInitialized = true
        activity.binding.countText.text = ResourceUtils.getString(if (mode == 0) R.string.rbc else R.string.rb8)
        activity.adapter.setNewData(rankData.itemList)
    }
}
