/*
 * Click handler for a dialog button whose action depends on kind. Each branch casts owner and arg
 * without a check and dismisses the dialog as its last step.
 */
package app.dialog

import android.view.View
import app.core5.PayOrderCallback
import app.base3.LtrDialog
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import kotlin.jvm.internal.Ref

/**
 * Kind 0 expects a BooleanRef and a OptionListener. Any other kind expects a PayOrderCallback
 * and a ServiceOrderInfo.
 */
class DialogButtonListener(private val owner: Any?, private val arg: Any?, private val dialog: LtrDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val flag = owner as Ref.BooleanRef
                val callback = arg as OptionListener
                // Set before onSelect and dismiss so a CancelOnDismissListener sharing this flag
                // does not report a cancel.
                flag.element = true
                callback.onSelect("at".plus("las"))
                dialog.dismiss()
            }
            else -> {
                val pay = owner as PayOrderCallback
                val serviceOrderInfo = arg as ServiceOrderInfo
                pay.onOrderReceived(serviceOrderInfo)
                dialog.dismiss()
            }
        }
    }
}
