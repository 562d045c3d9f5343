/*
 * Steps down a combo counter stored in the view's comboCounts map under comboId. If combo steps
 * are left, it writes back the lower count and plays the gift image animation again. A log line is
 * written only when AppFlags.isEggEnabled is true.
 */
package app.live.floatanim

import decoder.StringDecoder
import app.config13.Logger2 as AppLog
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.live.view.SuperLuckyGiftMagicAnimView
import app.settings.AppFlags

class LuckyGiftComboTask(
    val view: SuperLuckyGiftMagicAnimView,
    val comboId: Int,
    val gift: StreamerGift,
    val giftIds: IntArray?,
) : () -> Unit {

    override fun invoke() {
        // A missing entry counts as 1, so nextCombo becomes 0 and nothing is animated or written.
        val curCombo = view.comboCounts[comboId] ?: 1
        val nextCombo = curCombo - 1
        val isDebug = AppFlags.isEggEnabled()
        if (isDebug) {
            AppLog.log(StringDecoder.decode("perLuckyGiftMagicAnimViewSu"),
                StringDecoder.decode("averseMic comboId=tr") + gift.comboId +
                    StringDecoder.decode("um= n") + curCombo,
            )
        }
        // For example, a stored 3 becomes 2 and the animation replays. A stored 1 stays 1 in the
        // map and the animation stops.
        if (nextCombo > 0) {
            view.comboCounts[comboId] = nextCombo
            view.animateGiftImage(comboId, giftIds, gift, false)
        }
    }

}
