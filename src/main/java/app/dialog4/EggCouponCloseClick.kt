/*
 * Close handler for the egg coupon dialog. It logs a close action tagged with the coupon id, shows
 * a short toast taken from the activity's resources, and then dismisses the dialog.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.base3.LtrDialog
import app.config13.ToastUtil
import app.event.EventKeys
import jalsazo.camvideo.live.R

/**
 * Close click handler: shows a toast and dismisses the dialog.
 */
class EggCouponCloseClick(
    private val couponId: String,
    private val fragment: FragmentActivity,
    private val dialog: LtrDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger(EventKeys.resolve("lden_egg_popupgo")).apply {
            EventLogger.addParam("ent_actionev", this, "cl" + "ose", "omfr", couponId)
            sendDefault()
        }
        ToastUtil.showShort(fragment.getString(R.string.s6c))
        // Logging and the toast run before dismiss, so both still happen on this click.
        dialog.dismiss()
    }
}
