package callend

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.gift7.PayLauncher
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.coroutines.launch

/**
 * The pay guide of the call cover: opens the recharge flow for the given card type and tells the
 * callback whether the user paid. Only one guide is open at a time.
 */
class PayGuideHelper {
    private var showing = false

    fun show(activity: FragmentActivity, cardType: String, callback: (Boolean) -> Unit) {
        if (showing) return
        showing = true
        activity.lifecycleScope.launch {
            val paid = try {
                PayLauncher.awaitPayResult(activity, EventScene.PayActGuide, null, PayExtraInfo(cardType = cardType))
            } finally {
                showing = false
            }
            callback(paid)
        }
    }
}
