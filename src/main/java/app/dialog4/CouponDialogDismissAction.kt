package app.dialog4

import app.joint.lus.holder
import app.popup.PopupType
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Dismiss action of the mall task reward popup (CouponListDialog): reports the popup as handled
 * (the popup op request that the purchase click's RewardPopupCoroutine sends), so a popup closed
 * with the close button is acknowledged too. It runs outside the dialog's lifecycle, which ends
 * with the dismiss.
 */
object CouponDialogDismissAction : () -> Unit {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke() {
        GlobalScope.launch(Dispatchers.IO) {
            holder.fetchItems(PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE)
        }
    }
}
