/*
 * Click handler that logs a click event tagged with the coupon id under the egg-popup key. It then
 * starts the egg animation on the goods-price Lottie view. It holds only constructor values and
 * has no state of its own.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.event.EventKeys
import app.ui.binding.GoldenEggDialogBinding
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo

/**
 * Egg click handler: logs the click and opens the egg.
 */
class EggCouponConfirmClick(
    private val fragment: FragmentActivity,
    private val couponId: String,
    private val binding: GoldenEggDialogBinding,
    private val coupon: CouponInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger(EventKeys.resolve("lden_egg_popupgo")).apply {
            EventLogger.addParam("ent_actionev", this, "cl" + "ick", "omfr", couponId)
            sendDefault()
        }
        // Only the target Lottie view differs from the buy and use handlers: here it is the price
        // view.
        GoldenEggPopup.setupAnimation(binding.goodsPriceImgLottieView, binding, coupon, fragment, couponId)
    }
}
