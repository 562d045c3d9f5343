/*
 * One dismiss listener serves three cases chosen by kind: 0 unbinds a FormBinding, 1 runs a
 * callback, and any other value treats target as a MonthlyCardRecommendDialog. In that last case
 * it posts a VIP page event for the vip_page source, finishes a PayGuideActivity host and logs an
 * analytics event.
 */
package app.debug

import android.content.DialogInterface
import app.analytics4.EventLogger as EventParams
import app.analytics4.EventLogger
import app.telnerix.ui.PayGuideActivity
import app.event5.VipPageEvent
import app.bus.EventBus
import app.text.StringDecoder
import app.ui.binding.FormBinding
import pay.dialog.MonthlyCardRecommendDialog

class DismissDispatcher(val target: Any, val kind: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            // target must be of the type that kind expects; a mismatch throws ClassCastException
            // at dismiss time.
            0 -> (target as FormBinding).unbind()
            1 -> (target as () -> Unit).invoke()
            else -> {
                val dialog = target as MonthlyCardRecommendDialog
                if (dialog.source == "vip_page") {
                    EventBus.post(VipPageEvent())
                }
                if (dialog.activity is PayGuideActivity) {
                    dialog.activity?.finish()
                }

                // 上报行为事件
                val eventName = StringDecoder.decode("osecl")
                // The logged value depends on whether recharge was enabled on the dialog.
                val ens = if (dialog.rechargeEnabled) StringDecoder.decode("nthly_card_rechargemo")
                else StringDecoder.decode("rmal_rechargeno")
                val adName = dialog.cardType
                val logger = EventLogger(StringDecoder.decode("nthly_card_popupmo"))
                EventParams.putPair("ent_actionev", logger, eventName, "omfr", ens)
                logger.putParam(StringDecoder.decode("nthly_card_typemo"), adName)
                logger.send()
            }
        }
    }
}
