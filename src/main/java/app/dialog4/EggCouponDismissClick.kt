/*
 * Handler for the coupon dialog's use action. It logs a use event under a different resolved key
 * than the egg handlers, dismisses the dialog, and then opens the pay flow with this coupon
 * preset.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.event.EventKeys
import app.gift7.PayLauncher
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo

/**
 * Use click handler: dismisses the dialog and starts the pay flow with the coupon.
 */
class EggCouponDismissClick(
    private val couponId: String,
    private val dialog: LtrDialog,
    private val fragment: FragmentActivity,
    private val coupon: CouponInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger(EventKeys.resolve("upon_popupco")).apply {
            EventLogger.addParam("ent_actionev", this, "us" + "e", "omfr", couponId)
            sendDefault()
        }
        // The dialog is dismissed before the pay flow starts, so the coupon dialog is already gone
        // when payment begins.
        dialog.dismiss()
        // autoPay is false, so the user still confirms payment. The coupon is passed as
        // presetCoupon, and the scene is marked EggCouponAct.
        PayLauncher.startPayFlow(
            fragment,
            null,
            PayExtraInfo(
                autoPay = false,
                presetCoupon = coupon
            ),
            EventScene.EggCouponAct
        )
    }
}
