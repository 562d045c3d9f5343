/*
 * When loading fails, sets SharedHelpers.T and calls loadRechargeReward(1), unless the owner is
 * destroyed or payment already succeeded.
 */
package live.room.ui

class LoadErrorHandler(owner: RechargeRewardController) : (Throwable?) -> Unit {
    private val owner = owner
    override fun invoke(p1: Throwable?) {
        if (!owner.destroyed && !owner.paySucceeded) {
            app.internal.SharedHelpers.T = true
            owner.settingViewModel.loadRechargeReward(1)
        }
    }
}
