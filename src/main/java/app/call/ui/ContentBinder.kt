package app.call.ui

import app.analytics.NumberFormatter
import app.live.model2.RankTopInfo

class ContentBinder(val owner: ActivityChecks) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null value is ignored. A value of any other non-null type throws ClassCastException.
        val info = value as RankTopInfo?
        if (info != null) {
            owner.coinsView.text = NumberFormatter.formatNumber(info.displayDailyCoins)
            // Saving is skipped when the owner has no saver.
            owner.rankInfoSaver?.saveInfo(info)
        }
    }
}
