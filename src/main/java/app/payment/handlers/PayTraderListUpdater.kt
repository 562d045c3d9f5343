/*
 * Applies a trader-load result to the pay dialog: a successful load appends its traders to the
 * dialog's adapter, then the row text and the empty layout are updated from the adapter's total
 * trader count.
 */
package app.payment.handlers

import android.widget.LinearLayout
import app.dordario.TraderAdapter
import app.call.TextResHelper
import app.event6.EventReporter
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment
import jalsazo.camvideo.live.lib_commons.model.TraderInfo
import jalsazo.camvideo.live.lib_commons.model.TraderModel

/** Appends loaded traders to the list and updates the empty state of the pay dialog. */
class PayTraderListUpdater(@JvmField val receiver: PayDialogFragment) : Function2<Boolean, TraderModel?, Unit> {

    /**
     * Success with null data skips the append and the event, but still reaches the text and layout
     * steps below.
     */
    override fun invoke(success: Boolean, data: TraderModel?) {
        if (success && data != null) {
            val payTraderAdapter: TraderAdapter? = receiver.traderAdapter
            if (payTraderAdapter != null) {
                val dataList: List<TraderInfo> = data.list
                payTraderAdapter.traders.addAll(dataList)
                payTraderAdapter.notifyDataSetChanged()
            }
            val traders2 = receiver.traderAdapter?.traders
            // The event is sent only when the list is non-empty after the append, so traders from
            // earlier loads count too.
            if (traders2 != null && !traders2.isEmpty()) {
                EventReporter.sendSellerListPageEvent("sh" + "ow", null, null, 14)
            }
        }
        // Failure shows s3w, success with no traders shows s9_, and success with traders leaves
        // the text unchanged.
        if (!success) {
            receiver.binding.rowTextView.setText(TextResHelper.getStringById(R.string.s3w))
        } else {
            val traders3 = receiver.traderAdapter?.traders
            if (traders3 == null || traders3.isEmpty()) {
                receiver.binding.rowTextView.setText(TextResHelper.getStringById(R.string.s9_))
            }
        }
        val emptyLayout: LinearLayout = receiver.binding.rowLayout
        val traders4 = receiver.traderAdapter?.traders
        // Emptiness is judged on the adapter's whole list, and a missing adapter counts as empty.
        ViewUtils.setGoneIfHidden(emptyLayout, traders4 == null || traders4.isEmpty())
    }
}
