/*
 * Handles a coupon-obtained notification. When it carries coupon details, the handler maps them to
 * coupon info, posts InitiateResponse, shows the golden egg popup on the host activity and
 * launches ResumeCoroutine on the IO dispatcher.
 */
package app.dialog4

import app.coupon2.CouponMapper
import notify.NotifyCouponObtain
import app.bus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

class CouponSelectionHandler(
    private val host: androidx.fragment.app.FragmentActivity
) : (NotifyCouponObtain?, Boolean) -> Unit {
    override fun invoke(notify: NotifyCouponObtain?, useOfflineCache: Boolean) {
        // notify must be non-null; a null argument throws NullPointerException before any event is
        // posted.
        val coupondetail = notify!!.coupon_detail
        if (coupondetail != null) {
            val coupon = CouponMapper.toCouponInfo(coupondetail)
            EventBus.post(InitiateResponse())
            GoldenEggPopup.showGoldenEggPopup(host, null, coupon)
            // This runs in a fresh scope tied to no lifecycle, so closing the host does not cancel
            // it.
            CoroutineScope(Dispatchers.IO).launch(block = ResumeCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
