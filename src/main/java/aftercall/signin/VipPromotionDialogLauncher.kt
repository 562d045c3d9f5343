/*
 * Opens the VIP promotion dialog in AfterCallController's activity when a promotion with a
 * non-empty totalList arrives, reusing a dialog already added under the same tag.
 */
package aftercall.signin

import android.os.Bundle
import app.sollanor.VipPromotionDialog
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion

/**
 * 展示 VIP 推广弹窗
 * 推广数据列表为空时不展示
 */
class VipPromotionDialogLauncher(
    private val host: AfterCallController
) : (VipCardPromotion?) -> Unit {

    override fun invoke(promotion: VipCardPromotion?) {
        if (promotion?.totalList.isNullOrEmpty()) return
        val activity = (host.activity ?: return)
        if (activity.isFinishing || activity.isDestroyed) return
        val fm = activity.supportFragmentManager
        val tls = "Vi" + "pPromotionDialog"
        val existing = fm.findFragmentByTag(tls)
        val ft = fm.beginTransaction()
        // An existing dialog is only shown again; it keeps its first arguments and does not
        // receive this promotion.
        if (existing != null) {
            ft.show(existing)
        } else {
            VipPromotionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("da" + "ta", promotion)
                }
            }.also {
                ft.add(it, tls)
            }
        }
        // Allows the commit after the activity has saved its state instead of throwing.
        ft.commitAllowingStateLoss()
    }
}
