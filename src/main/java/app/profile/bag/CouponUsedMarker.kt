/*
 * Logs an analytics event for each coupon in an inclusive index range of the fragment's coupon
 * list, skipping ids already in the view model's selectedCouponIds set and adding each id it logs.
 * The view argument is unused.
 */
package app.profile.bag

import android.view.View
import app.analytics4.EventLogger
import strings.StringDecoder
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo

// Logs a "show" event once per coupon in the visible range [position, number].
class CouponUsedMarker(
    private val fragment: BagRechargeCouponFragment
) : Function3<Int, Int, View?, Unit> {

    override fun invoke(position: Int, number: Int, view: View?) {
        if (position >= 0) {
            val fragment = fragment
            val value = fragment.bagCouponViewModel.value
            // The range end is inclusive, so subList's exclusive end is number + 1; position 2,
            // number 4 covers items 2, 3 and 4.
            val endIndex = number + 1
            val coupons = fragment.couponItemModel.value.items
            // If number runs past the last index, nothing is logged at all.
            if (coupons != null && !coupons.isEmpty() && position < endIndex && endIndex <= coupons.size) {
                try {
                    val size = coupons.size
                    // The size clamp never changes the bound, since the check above already
                    // requires endIndex <= size.
                    val iterator = coupons.subList(position, if (endIndex > size) size else endIndex).iterator()
                    while (iterator.hasNext()) {
                        try {
                            val couponInfo = iterator.next() as CouponInfo
                            val selectedCouponIds = value.selectedCouponIds
                            try {
                                if (!selectedCouponIds.contains(couponInfo.getCouponId())) {
                                    val action = "sh".plus("ow")
                                    val couponId = couponInfo.getCouponId()
                                    val logger = EventLogger(StringDecoder.decode("used_couponun"))
                                    logger.putParam(StringDecoder.decode("ent_actionev"), action)
                                    logger.putParam(StringDecoder.decode("upon_idco"), couponId)
                                    EventLogger.sendDefault(logger, false, 3)
                                    // Recording the id after sending stops later calls from
                                    // logging it again.
                                    selectedCouponIds.add(couponInfo.getCouponId())
                                }
                            } catch (th: Throwable) {
                                // Any failure stops the loop, leaving the remaining coupons
                                // unlogged.
                                break
                            }
                        } catch (th2: Throwable) {
                            break
                        }
                    }
                } catch (th3: Throwable) {
                }
            }
        }
    }
}
