/*
 * Counts down the combo stored for the gift's comboId. A missing count counts as 1, and only a
 * positive remainder is stored back and the gift shown again. So a stored 3 becomes 2 with a
 * replay, while a stored 1 leaves the map unchanged and shows nothing.
 */
package app.live.floatanim

import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.live.view.MicMagicAnimView
import app.settings.AppFlags
import strings.StringDecoder

class MagicComboUpdater(val view: MicMagicAnimView, val gift: StreamerGift) : () -> Unit {
    override fun invoke() {
        val view = this.view
        val stored: Int? = view.comboCounts[gift.comboId]
        val count: Int = stored ?: 1
        val remaining = count - 1
        if (AppFlags.isDebugEnabled()) {
            Logger2.logDebug(
                StringDecoder.decode("cMagicAnimMi"),
                StringDecoder.decode("averseMic comboId=tr") + gift.comboId + StringDecoder.decode("um= n") + count
            )
        }
        if (remaining > 0) {
            view.comboCounts[gift.comboId] = remaining
            view.showGift(gift)
        }
    }
}
