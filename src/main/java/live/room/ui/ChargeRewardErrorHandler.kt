/*
 * On a recharge-reward error that comes before payment succeeds, it tracks an event and finishes
 * the owner's activity.
 */
package live.room.ui

import kotlinx.coroutines.launch
import app.util5.CommonUtils

class ChargeRewardErrorHandler(val owner: RechargeRewardController) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        val instance = owner
        if (!instance.paySucceeded) {
            instance.trackEvent("re" + "charge_reward_pay", "en" + "dToLimit")
            // The finish call is launched on the activity's lifecycle scope; the safe call skips
            // it when activity is null.
            CommonUtils.lifecycleScopeOf(instance.activity).launch {
                instance.activity?.finish()
            }
        }
    }
}
