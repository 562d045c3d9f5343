/*
 * Takes a RankTopInfo value, shows its daily coins in compact form in the owner's fans count view
 * and saves it in the owner's rank store. A null value is ignored.
 */
package app.call.ui

import app.kv.ViewUtils
import app.live.model2.RankTopInfo

class ContentBinder(val owner: FansRankFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val info = value as RankTopInfo?
        if (info != null) {
            owner.fansCountView?.text = ViewUtils.formatCompactNumber(info.displayDailyCoins.toLong())
            owner.rankStore?.saveInfo(info)
        }
    }
}
