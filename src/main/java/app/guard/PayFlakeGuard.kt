package app.guard

import androidx.fragment.app.FragmentActivity
import app.config13.ActivityStack
import live.room.ui.RechargeRewardController

/**
 * Offers the recharge-reward dialog from outside a room controller: the top activity, when it can
 * host a dialog, goes through the same checks as the live room's own prompt.
 */
object PayFlakeGuard {
    /** True when the dialog was shown; false when no activity can host it or a check holds it back. */
    @JvmStatic
    fun startRewardDialogIfNeed(): Boolean {
        val activity = ActivityStack.topActivity as? FragmentActivity ?: return false
        return RechargeRewardController.RewardDialogs.tryShowForLiveRoom(activity)
    }
}
