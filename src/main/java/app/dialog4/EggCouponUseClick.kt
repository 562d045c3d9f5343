/*
 * Click handler that logs a click event tagged with the coupon id. It then starts the egg
 * animation on the goods-image Lottie view through GoldenEggPopup.setupAnimation, passing along
 * the same binding, coupon and activity.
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
class EggCouponUseClick(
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
        // Same flow as the other egg handlers; only the animated view differs, here
        // goodsImgLottieView.
        GoldenEggPopup.setupAnimation(binding.goodsImgLottieView, binding, coupon, fragment, couponId)
    }
}
