package app.live.anchorcover

import android.app.Dialog
import live.room.ui.RechargeRewardController
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * Wall-lock dialog handling.
 *
 * Shows the recharge-reward dialog when the wall-lock dialog is displayed.
 *
 * @param presenter follow-list holder that owns the Activity context
 */
class WallLockDialogHandler(val presenter: FollowListHolder) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // The result of the dialog check is ignored; the wall-lock dialog itself is left
        // untouched.
        RechargeRewardController.RewardDialogs.tryShowRewardDialog(presenter.activity, EventScene.DordaRioLock)
    }
}
